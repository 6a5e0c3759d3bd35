/*
 * Runs the built war inside an embedded Jetty server on a free port and lets tests post forms to
 * it, reading back the status, the A401 header and the body. The constructor deploys the plain
 * context, the caller context or both before it starts the server, so every deploy happens before
 * start. stop ends all contexts together. Each context is its own WebAppContext on the same war.
 */
package com.brabelor.platform.support;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The packaged war in embedded Jetty, called over HTTP. Context "/" is the war as it is; "/caller" adds the
 * deploying application's part (src/test/resources/caller-web.xml: remindClass, startListener, a context probe).
 */
public class WebApp {
	public static final String CALLER_CLASSES = "target/test-classes";

	/**
	 * Port 0 lets the system pick a free port, and url() reads the port actually bound.
	 */
	private final Server server = new Server(0);
	private final ContextHandlerCollection contexts = new ContextHandlerCollection();

	public WebApp(boolean plain, boolean caller) throws Exception {
		server.setHandler(contexts);
		if (plain) {
			deploy("/", null);
		}
		if (caller) {
			deploy("/caller", "src/test/resources/caller-web.xml");
		}
		server.start();
	}

	private void deploy(String path, String override) throws Exception {
		WebAppContext webapp = new WebAppContext();
		webapp.setContextPath(path);
		webapp.setWar(war().getAbsolutePath());
		if (override != null) {
			webapp.setOverrideDescriptor(override);
			// The override descriptor is applied over the war's web.xml, and the test classes go
			// on the webapp's class path so the classes that descriptor names can load.
			webapp.setExtraClasspath(CALLER_CLASSES);
		}
		// A context that fails to start makes server.start throw, so a broken deploy fails the
		// test setup instead of showing up only in later requests.
		webapp.setThrowUnavailableOnStartupException(true);
		contexts.addHandler(webapp);
	}

	private static File war() {
		File[] wars = new File("target").listFiles((dir, name) -> name.endsWith(".war"));
		// A war must already be built into target. With none there, the array is empty and
		// indexing it throws.
		return wars[0];
	}

	public String url(String path) {
		return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + path;
	}

	public void stop() throws Exception {
		server.stop();
	}

	/** POST name/value pairs (and an optional request header) to the path. */
	public Response post(String path, String... params) throws Exception {
		return postWithHeader(path, null, null, params);
	}

	public Response postWithHeader(String path, String header, String headerValue, String... params) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url(path)).openConnection();
		conn.setDoOutput(true);
		if (header != null) {
			conn.setRequestProperty(header, headerValue);
		}
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < params.length; i += 2) {
			// Params alternate name and value. Only values are URL-encoded, so names must be
			// form-safe as they are, and an odd count runs past the end of the array.
			form.append(i == 0 ? "" : "&").append(params[i]).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		try (OutputStream out = conn.getOutputStream()) {
			out.write(form.toString().getBytes("UTF-8"));
		}
		Response res = new Response();
		res.status = conn.getResponseCode();
		res.a401 = conn.getHeaderField("A401");
		// getInputStream throws for an error status, so the A401 error answers the tests read must
		// come with a success status.
		res.body = new String(read(conn.getInputStream()), "UTF-8");
		return res;
	}

	static byte[] read(InputStream in) throws Exception {
		try (InputStream is = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = is.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		}
	}

	public static class Response {
		public int status;
		public String a401;
		public String body;

		/** The error answer's body: Base64 of the gzipped JSON. */
		public String uncompressed() throws Exception {
			return new String(read(new GZIPInputStream(new java.io.ByteArrayInputStream(
					Base64.getDecoder().decode(body)))), "UTF-8");
		}
	}
}
