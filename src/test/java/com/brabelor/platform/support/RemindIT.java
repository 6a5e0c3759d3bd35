/*
 * Starts both contexts and compares their reminder answers. /caller, whose listener is
 * EchoRemindListener, echoes the request back, while the plain / context answers {} for types and
 * [] for reminders.
 */
package com.brabelor.platform.support;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Reminder questions handed to the listener named by remindClass ("/caller"), or answered empty without one ("/"). */
public class RemindIT {
	private static final ObjectMapper JSON = new ObjectMapper();
	private static WebApp app;

	@BeforeClass
	public static void start() throws Exception {
		app = new WebApp(true, true);
	}

	@AfterClass
	public static void stop() throws Exception {
		app.stop();
	}

	@Test
	public void remindTypeAnswersTheListenersTypes() throws Exception {
		JsonNode types = JSON.readTree(app.post("/caller/ApplicationServlet", "FUN", "remindType").body);
		assertEquals("com.brabelor.platform.support.caller.EchoRemindListener", types.get("cl_echo").asText());
		assertEquals("{}", app.post("/ApplicationServlet", "FUN", "remindType").body);
	}

	@Test
	public void remindInfoPassesPoliciesPortsAndTypeToTheListener() throws Exception {
		String policies = "[{\"c_wk_code\":\"W1\",\"classification\":\"cl_echo\",\"messname\":\"估值提醒\",\"day\":1},"
				+ "{\"c_wk_code\":\"W2\",\"classification\":\"cl_echo\",\"messname\":\"清算提醒\"}]";
		String ports = "{\"P001\":\"组合一\",\"P002\":\"组合二\"}";
		JsonNode reminds = JSON.readTree(app.post("/caller/ApplicationServlet", "FUN", "remindInfo",
				"POLICY", policies, "PORT", ports, "TYPE", "DAY").body);
		assertEquals(2, reminds.size());
		assertEquals("估值提醒", reminds.get(0).get("mescontent").asText());
		assertEquals("清算提醒", reminds.get(1).get("mescontent").asText());
		assertEquals("cl_echo", reminds.get(1).get("c_TYPE").asText());
		assertEquals("DAY", reminds.get(1).get("mestype").asText());
		// The port map comes back as TreeMap text, so P001 precedes P002 whatever order the JSON
		// used.
		assertEquals("{P001=组合一, P002=组合二}", reminds.get(1).get("c_PORT_CODE").asText());
		assertEquals("[]", app.post("/ApplicationServlet", "FUN", "remindInfo", "POLICY", policies,
				"PORT", ports, "TYPE", "DAY").body);
	}
}
