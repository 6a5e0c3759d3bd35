/*
 * Drives the caller context's ApplicationServlet over HTTP by posting a FUN name plus data and
 * checking the answers. It covers the functions and services loaded at start, the platform
 * listener before and after start, the compressed error of a failed call, and the login header as
 * ContextProbe sees it. All tests share one WebApp with only the /caller context, which is stopped
 * after them. Some results come back through JVM system properties that the caller's listeners
 * set.
 */
package com.brabelor.platform.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brabelor.platform.support.caller.ContextProbe;
import com.brabelor.platform.support.caller.RecordingStartListener;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** ApplicationServlet's own calls and ApplicationContextFilter, in the war started with the caller's part. */
public class ApplicationServletIT {
	private static final String SERVLET = "/caller/ApplicationServlet";
	private static final ObjectMapper JSON = new ObjectMapper();
	private static WebApp app;

	@BeforeClass
	public static void start() throws Exception {
		// false, true: no plain / context, only /caller with the deploying application's part.
		app = new WebApp(false, true);
	}

	@AfterClass
	public static void stop() throws Exception {
		app.stop();
	}

	@Test
	public void startUpLoadsFunctionsAndServices() throws Exception {
		assertEquals("true", app.post(SERVLET, "FUN", "test").body);
		JsonNode funs = JSON.readTree(app.post(SERVLET, "FUN", "loadfun").body);
		assertEquals(2, funs.size());
		JsonNode fun = funs.get(0);
		assertEquals("dbUpLog", fun.get("c_FUN_CODE").asText());
		assertEquals("sysMgr", fun.get("c_FUN_CODE_P").asText());
		assertEquals(1, fun.get("n_ORDER").asInt());
		// rights is compared as compact JSON text, so both the order and the spelling of the
		// rights matter.
		assertEquals("[\"query\",\"export\"]", fun.get("rights").toString());
		// 未给出的可选属性为空
		assertEquals("", funs.get(1).get("c_FUN_PARAMS").asText());
		JsonNode services = JSON.readTree(app.post(SERVLET, "FUN", "loadservice").body);
		assertTrue(services.has("com.brabelor.platform.support.dbUpdateLog.service.impl.DBUpLogService"));
	}

	@Test
	public void platformListenerLoadsTheCacheOnlyAfterStart() throws Exception {
		String platform = "{\"appCode\":\"PLATFORM\",\"appName\":\"平台\"}";
		assertEquals("true", app.post(SERVLET, "FUN", "startPlatformListener", "DATA", platform).body);
		// The caller's start listener has recorded started even before FUN=start, while the
		// vocabulary cache is not registered yet.
		assertEquals("started", System.getProperty(RecordingStartListener.PROPERTY));
		assertEquals(false, probe(null).get("cacheRegistered").asBoolean());

		assertEquals("true", app.post(SERVLET, "FUN", "start").body);
		// The same call posted after FUN=start finds the cache registered and the platform marked
		// started.
		assertEquals("true", app.post(SERVLET, "FUN", "startPlatformListener", "DATA", platform).body);
		JsonNode state = probe(null);
		assertEquals(true, state.get("cacheRegistered").asBoolean());
		assertEquals("started", state.get("platform").get("state").asText());
		assertEquals("true", app.post(SERVLET, "FUN", "stop").body);
	}

	@Test
	public void failureAnswersA401WithTheCompressedError() throws Exception {
		WebApp.Response res = app.post(SERVLET, "DATA", "x");
		// A post without FUN fails. The failure shows in the A401 header, and the body is Base64
		// of gzipped JSON, which uncompressed() decodes.
		assertEquals("error", res.a401);
		JsonNode error = JSON.readTree(res.uncompressed());
		assertTrue(error.get("messagesLink").get(0).asText().startsWith("java.lang.NullPointerException"));
		assertTrue(error.get("stacks").size() > 0);
	}

	@Test
	public void loginInfoHeaderIsInTheContextDuringTheRequestOnly() throws Exception {
		JsonNode state = probe("{\"userCode\":\"admin\",\"userName\":\"Administrator\"}");
		assertEquals("admin", state.get("logInfo").get("userCode").asText());
		assertEquals("Administrator", state.get("logInfo").get("userName").asText());
		// ContextProbe.requestDestroyed records the log info after the filters have run, and
		// "null" shows it was gone from the context by then.
		assertEquals("null", System.getProperty(ContextProbe.AFTER));
	}

	private JsonNode probe(String loginInfo) throws Exception {
		// With no login info no header is sent at all, because postWithHeader skips a null header
		// name.
		return JSON.readTree(app.postWithHeader("/caller/probe", loginInfo == null ? null : "logininfo", loginInfo).body);
	}
}
