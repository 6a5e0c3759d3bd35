/*
 * Runs the plain context and checks two things. queryLog must list this application's single log
 * folder. downLog must zip that folder's files into the platform's download area and answer with
 * the zip's path. A failed compression must answer with the A401 error and leave no zip behind.
 */
package com.brabelor.platform.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The application's own logs (folder from WEB-INF/logConfig.xml) listed, then zipped and handed to the platform. */
public class DownLogIT {
	private static final String SERVLET = "/ApplicationServlet";
	private static final File LOG_DIR = new File("logs/support");
	private static WebApp app;

	@BeforeClass
	public static void start() throws Exception {
		app = new WebApp(true, false);
		app.post(SERVLET, "FUN", "test");
	}

	@AfterClass
	public static void stop() throws Exception {
		app.stop();
	}

	@Test
	public void queryLogAnswersTheLogFolderOfThisApplication() throws Exception {
		JsonNode logs = new ObjectMapper().readTree(app.post(SERVLET, "FUN", "queryLog").body);
		assertEquals(1, logs.size());
		assertEquals("YSSUCO", logs.get(0).get("appCode").asText());
		assertEquals("核算业务系统", logs.get(0).get("appName").asText());
		assertEquals("support", logs.get(0).get("fileName").asText());
		// filePath is the LOG prefix followed by the folder path as configured, with the relative
		// ./logs/support kept as written.
		assertEquals("LOG/./logs/support", logs.get(0).get("filePath").asText());
	}

	@Test
	public void downLogHandsTheZippedLogsToThePlatform() throws Exception {
		app.post(SERVLET, "FUN", "startPlatformListener", "DATA", "{\"appCode\":\"PLATFORM\"}");
		File zip = new File("platform-files/file/downtemp/YSSUCO.zip");
		// Deleted first, so the exists check below reflects this run only.
		zip.delete();
		// 压缩失败（日志目录下有子目录）时报错，不交出残缺的压缩包
		File sub = new File(LOG_DIR, "sub");
		sub.mkdir();
		try {
			assertEquals("error", app.post(SERVLET, "FUN", "downLog").a401);
		} finally {
			// Removed even when the assertion fails, so the next downLog and later runs find a
			// flat folder. The delete succeeds only while sub is empty.
			sub.delete();
		}
		assertTrue(!zip.exists());
		assertEquals("/file/downtemp/YSSUCO.zip", app.post(SERVLET, "FUN", "downLog").body);

		Set<String> logFiles = new HashSet<String>(Arrays.asList(LOG_DIR.list()));
		assertTrue(logFiles.size() > 0);
		Set<String> zipped = new HashSet<String>();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				zipped.add(entry.getName());
			}
		}
		// The entry names equal the folder's file names, so the zip is flat, with one entry for
		// each file.
		assertEquals(logFiles, zipped);
	}
}
