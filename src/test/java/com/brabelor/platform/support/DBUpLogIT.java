/*
 * Writes the upgrade log rows straight into the table over JDBC, then starts the plain context. It
 * checks ApplicationServlet's queryDBupLog and queryDBupLogPage answers and ServiceServlet's
 * serviceExecute. The table holds four rows: two for YSSUCO and one each for YSSPERIPHERAL and
 * YSSDATAINTEGRATION, the last with NULL content. Query answers come newest first, so the row
 * indexes below follow create time in descending order.
 */
package com.brabelor.platform.support;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The database upgrade log: ApplicationServlet's queries and ServiceServlet's call, on three rows of two codes. */
public class DBUpLogIT {
	private static final String SERVLET = "/ApplicationServlet";
	private static final String SERVICE = "com.brabelor.platform.support.dbUpdateLog.service.impl.DBUpLogService";
	private static final ObjectMapper JSON = new ObjectMapper();
	private static WebApp app;

	@BeforeClass
	public static void start() throws Exception {
		Properties pools = new Properties();
		// The JDBC URL comes from the war's own pool configuration, so the rows go into the
		// database behind the application's dbservice001 pool.
		try (InputStream in = new FileInputStream("src/main/webapp/WEB-INF/config/dbpool.properties")) {
			pools.load(in);
		}
		try (Connection conn = DriverManager.getConnection(pools.getProperty("dbservice001.url"), "sa", "");
				Statement st = conn.createStatement()) {
			st.execute("DELETE FROM T_S_UPDB_LOG");
			// The values follow the columns' positions: content, version, a status, create time,
			// app code, then description. CHAR(10) puts a line break into the content.
			st.execute("INSERT INTO T_S_UPDB_LOG VALUES ('ALTER TABLE A' || CHAR(10) || 'ADD C', '1.0.1', 'SUCCESS',"
					+ " TIMESTAMP '2026-12-01 10:00:00', 'YSSUCO', '新增列|表A增加列C')");
			st.execute("INSERT INTO T_S_UPDB_LOG VALUES ('CREATE TABLE B', '1.0.2', 'SUCCESS',"
					+ " TIMESTAMP '2026-12-02 10:00:00', 'YSSUCO', '新建表B')");
			st.execute("INSERT INTO T_S_UPDB_LOG VALUES ('DROP TABLE X', '2.0.0', 'SUCCESS',"
					+ " TIMESTAMP '2026-12-03 10:00:00', 'YSSPERIPHERAL', '删除表X|')");
			st.execute("INSERT INTO T_S_UPDB_LOG VALUES (NULL, '3.0.0', 'SUCCESS',"
					+ " TIMESTAMP '2026-12-04 10:00:00', 'YSSDATAINTEGRATION', '无内容')");
		}
		app = new WebApp(true, false);
	}

	@AfterClass
	public static void stop() throws Exception {
		app.stop();
	}

	@Test
	public void queryDBupLogAnswersTheRowsOfTheCode() throws Exception {
		JsonNode rows = query("queryDBupLog", "YSSUCO", 1, 10);
		assertEquals(2, rows.size());
		// Index 1 is the older of the two YSSUCO rows, because the newest comes first.
		JsonNode older = rows.get(1);
		assertEquals("YSSUCO", older.get("c_APP_CODE").asText());
		assertEquals("ALTER TABLE A\nADD C", older.get("c_LOG_CONTENT").asText());
		assertEquals("新增列|表A增加列C", older.get("c_LOG_DESC").asText());
		// The description head is the text before the "|": 新增列|表A增加列C gives 新增列.
		assertEquals("新增列", older.get("c_LOG_DESC_HEAD").asText());
		assertEquals("2026-12-01 10:00:00", older.get("c_CREATE_TIME").asText());
		// 无“|”时描述头即整个描述
		assertEquals("新建表B", rows.get(0).get("c_LOG_DESC_HEAD").asText());
		// 无内容的行照常返回
		JsonNode empty = query("queryDBupLog", "YSSDATAINTEGRATION", 1, 10);
		assertEquals("无内容", empty.get(0).get("c_LOG_DESC").asText());
		// The NULL content comes back as an empty string. A JSON null would read as "null" through
		// asText.
		assertEquals("", empty.get(0).get("c_LOG_CONTENT").asText());
	}

	@Test
	public void pageSizeAndPageLimitTheRows() throws Exception {
		JsonNode first = query("queryDBupLog", "YSSUCO", 1, 1);
		assertEquals(1, first.size());
		assertEquals("1.0.2", first.get(0).get("c_CURRENT_VERSION").asText());
		JsonNode second = query("queryDBupLog", "YSSUCO", 2, 1);
		assertEquals(1, second.size());
		assertEquals("1.0.1", second.get(0).get("c_CURRENT_VERSION").asText());
		// With a page size of 1, page n holds the n-th newest row: 1.0.2, then 1.0.1. Page 3 lies
		// past the two rows and is empty.
		assertEquals(0, query("queryDBupLog", "YSSUCO", 3, 1).size());
	}

	@Test
	public void queryDBupLogPageCountsTheRowsOfTheCode() throws Exception {
		JsonNode page = query("queryDBupLogPage", "YSSUCO", 1, 1);
		// totalNum counts all matching rows whatever the page, and pageSize is echoed from the
		// request.
		assertEquals(2, page.get("totalNum").asInt());
		assertEquals(1, page.get("pageSize").asInt());
		assertEquals(0, query("queryDBupLogPage", "NOSUCHAPP", 1, 10).get("totalNum").asInt());
		assertEquals(0, query("queryDBupLog", "NOSUCHAPP", 1, 10).size());
	}

	@Test
	public void serviceExecuteCallsTheRegisteredService() throws Exception {
		// queryLogCount receives the appCode map from paraList, and its count comes back as plain
		// text.
		assertEquals("1", execute(SERVICE, "queryLogCount", "YSSPERIPHERAL").body);
		assertEquals("2", execute(SERVICE, "queryLogCount", "YSSUCO").body);
	}

	@Test
	public void serviceExecuteAnswersA401ForAnUnknownMethodOrClass() throws Exception {
		assertEquals("error", execute(SERVICE, "noSuchMethod", "YSSUCO").a401);
		// Both an unknown method and a class other than the registered service answer with the
		// A401 error header.
		assertEquals("error", execute("java.lang.Runtime", "queryLogCount", "YSSUCO").a401);
		// An unknown FUN on ServiceServlet answers with an empty body and no error.
		assertEquals("", app.post("/ServiceServlet", "FUN", "other").body);
	}

	private JsonNode query(String fun, String code, int currPage, int pageSize) throws Exception {
		// DATA carries the bare app code, and page carries the paging JSON.
		String page = "{\"currPage\":" + currPage + ",\"pageSize\":" + pageSize + "}";
		return JSON.readTree(app.post(SERVLET, "FUN", fun, "DATA", code, "page", page).body);
	}

	private WebApp.Response execute(String className, String method, String code) throws Exception {
		// The JSON is built by concatenation without escaping, so class names, methods and codes
		// must not contain quotes or backslashes.
		String data = "{\"className\":\"" + className + "\",\"methodName\":\"" + method
				+ "\",\"paraList\":[{\"appCode\":\"" + code + "\"}]}";
		return app.post("/ServiceServlet", "FUN", "serviceExecute", "DATA", data);
	}
}
