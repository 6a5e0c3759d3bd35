package com.brabelor.platform.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
	private static final String PLATFORM = "{\"appCode\":\"PLATFORM\",\"appName\":\"平台\"}";
	private static final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
	private static WebApp app;
	private static JChannel platform;
	private static String localIp;

	@BeforeClass
	public static void start() throws Exception {
		localIp = InetAddress.getLocalHost().getHostAddress();
		platform = new JChannel("UDP(bind_addr=127.0.0.1;mcast_addr=228.1.2.3;mcast_port=45566;ip_ttl=32)");
		platform.setReceiver(new ReceiverAdapter() {
			public void receive(Message msg) {
				received.add(new String(msg.getBuffer()));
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
		send("find", localIp);
		String retn = next("retn@");
		String[] parts = retn.split("@");
		assertEquals(localIp, parts[1]);
		assertEquals("YSSUCO", new ObjectMapper().readTree(parts[3]).get("appCode").asText());
		assertEquals("PLATFORM", new ObjectMapper().readTree(parts[4]).get("appCode").asText());
		awaitPlatformState("started");
	}

	@Test
	public void offlFromPlatformMarksItStopped() throws Exception {
		send("find", localIp);
		awaitPlatformState("started");
		send("offl", localIp);
		awaitPlatformState("stoped");
	}

	@Test
	public void messagesAddressedToAnotherHostAreIgnored() throws Exception {
		send("find", localIp);
		awaitPlatformState("started");
		received.clear();
		send("offl", "127.0.0.2");
		send("find", "127.0.0.2");
		assertNull(poll("retn@", 2));
		assertEquals("started", platformState());
	}

	@Test
	public void stoppingTheApplicationSendsOffl() throws Exception {
		WebApp other = new WebApp(true, false);
		received.clear();
		other.stop();
		assertTrue(next("offl@").contains("\"appCode\":\"YSSUCO\""));
	}

	private void send(String kind, String ip) throws Exception {
		String msg = kind + "@" + ip + "@" + InetAddress.getLocalHost().getHostName() + "@" + PLATFORM + "@";
		platform.send(new Message(null, msg.getBytes("UTF-8")));
	}

	private String next(String prefix) throws Exception {
		String msg = poll(prefix, 10);
		assertTrue("no " + prefix + " message", msg != null);
		return msg;
	}

	private String poll(String prefix, int seconds) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		for (String msg; (msg = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;) {
			if (msg.startsWith(prefix)) {
				return msg;
			}
		}
		return null;
	}

	private String platformState() throws Exception {
		return new ObjectMapper().readTree(app.post("/caller/probe").body).get("platformState").asText();
	}

	private void awaitPlatformState(String state) throws Exception {
		for (int i = 0; i < 100 && !state.equals(platformState()); i++) {
			Thread.sleep(100);
		}
		assertEquals(state, platformState());
	}
}
