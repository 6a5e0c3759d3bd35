/*
 * Joins the JGroups group ysstech as a second member playing the platform. It sends text messages
 * shaped kind@ip@host@json@ and checks both what the web application answers on the group and the
 * platform info the application then shows through /caller/probe. Every message the test's channel
 * receives is queued in received, which is cleared before each test. Each sent message carries a
 * fresh platform name, so a test can tell its own effect from state left by an earlier test.
 */
package com.brabelor.platform.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jgroups.JChannel;
import org.jgroups.Message;
import org.jgroups.ReceiverAdapter;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The JGroups group: this test's channel is another member (the platform program's part), on loopback. */
public class BroadcastIT {
	private static final String LOCAL = "{\"appCode\":\"YSSUCO\"}";
	private static final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
	private static WebApp app;
	private static JChannel platform;
	private static String localIp;
	private static int sent;

	@BeforeClass
	public static void start() throws Exception {
		localIp = InetAddress.getLocalHost().getHostAddress();
		platform = new JChannel("UDP(bind_addr=127.0.0.1;mcast_addr=228.1.2.3;mcast_port=45566;ip_ttl=32)");
		platform.setReceiver(new ReceiverAdapter() {
			public void receive(Message msg) {
				received.add(new String(msg.getBuffer(), java.nio.charset.StandardCharsets.UTF_8));
			}
		});
		platform.connect("ysstech");
		app = new WebApp(false, true);
	}

	@AfterClass
	public static void stop() throws Exception {
		app.stop();
		platform.close();
	}

	@Before
	public void clear() {
		received.clear();
	}

	@Test
	public void findFromPlatformSetsItStartedAndIsAnsweredWithRetn() throws Exception {
		String name = send("find", localIp);
		// A retn answer reads retn@ip@host@sender@receiver@: parts[3] is the application's own
		// info, and parts[4] echoes the platform info that came with the find.
		String[] parts = next("retn@", name).split("@");
		assertEquals(localIp, parts[1]);
		assertEquals("YSSUCO", new ObjectMapper().readTree(parts[3]).get("appCode").asText());
		assertEquals("核算业务系统", new ObjectMapper().readTree(parts[3]).get("appName").asText());
		assertEquals(name, new ObjectMapper().readTree(parts[4]).get("appName").asText());
		// Besides answering, the find makes the application store this platform as started.
		awaitPlatform(name, "started");
	}

	@Test
	public void offlFromPlatformMarksItStopped() throws Exception {
		String name = send("find", localIp);
		awaitPlatform(name, "started");
		send("offl", localIp);
		awaitPlatform(name, "stoped");
	}

	@Test
	public void retnFromPlatformSetsThePlatformInfo() throws Exception {
		String other = "{\"appCode\":\"PLATFORM\",\"appName\":\"平台二\",\"state\":\"started\"}";
		String host = InetAddress.getLocalHost().getHostName();
		// This retn reverses the roles: the platform info is parts[3] and the local YSSUCO info is
		// parts[4].
		platform.send(new Message(null, ("retn@" + localIp + "@" + host + "@" + other + "@" + LOCAL + "@").getBytes("UTF-8")));
		awaitPlatform("平台二", "started");
	}

	@Test
	public void messagesAddressedToAnotherHostAreIgnored() throws Exception {
		String name = send("find", localIp);
		awaitPlatform(name, "started");
		send("offl", "127.0.0.2");
		assertNull(poll("retn@", send("find", "127.0.0.2"), 2));
		assertEquals(name + "started", platformNameAndState());
	}

	@Test
	public void stoppingTheApplicationSendsOffl() throws Exception {
		// A second server with only the plain context. Clearing the queue after it has started
		// leaves only the messages sent while it stops.
		WebApp other = new WebApp(true, false);
		received.clear();
		other.stop();
		// next matches its name argument as a substring, here the appCode text inside the offl
		// message.
		assertTrue(next("offl@", "\"appCode\":\"YSSUCO\"") != null);
	}

	/** Sends a message of the PLATFORM application under a name of its own, and answers that name. */
	private String send(String kind, String ip) throws Exception {
		String name = "platform-" + (++sent);
		String msg = kind + "@" + ip + "@" + InetAddress.getLocalHost().getHostName()
				+ "@{\"appCode\":\"PLATFORM\",\"appName\":\"" + name + "\"}@";
		platform.send(new Message(null, msg.getBytes("UTF-8")));
		return name;
	}

	private String next(String prefix, String name) throws Exception {
		String msg = poll(prefix, name, 10);
		assertTrue("no " + prefix + " message", msg != null);
		return msg;
	}

	private String poll(String prefix, String name, int seconds) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		// Each poll waits only the time left to a fixed deadline. Messages that don't match are
		// taken off the queue and dropped. Once the deadline has passed, poll returns at once, so
		// the loop ends when the queue is empty.
		for (String msg; (msg = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;) {
			if (msg.startsWith(prefix) && msg.contains(name)) {
				return msg;
			}
		}
		return null;
	}

	private JsonNode platformInfo() throws Exception {
		return new ObjectMapper().readTree(app.post("/caller/probe").body).get("platform");
	}

	private String platformNameAndState() throws Exception {
		JsonNode info = platformInfo();
		// path, unlike get, yields an empty string for a missing field, so a platform info that is
		// not set yet compares as "" instead of throwing.
		return info.path("appName").asText() + info.path("state").asText();
	}

	/** Waits until the platform info is that of the named message, in the given state. */
	private void awaitPlatform(String name, String state) throws Exception {
		// Up to 100 checks 100 ms apart, about 10 seconds in all. The final assert then reports
		// the last value seen.
		for (int i = 0; i < 100 && !(name + state).equals(platformNameAndState()); i++) {
			Thread.sleep(100);
		}
		assertEquals(name + state, platformNameAndState());
	}
}
