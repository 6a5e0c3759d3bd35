/*
 * Reports the web application's context as JSON. During a request, doPost answers with the local
 * log info, whether the vocabulary cache is registered, and the platform info. After the request,
 * requestDestroyed stores the log info's JSON in a system property. A system property is used
 * because it is shared by the whole JVM, so the test can read it from outside the webapp's class
 * loader.
 */
package com.brabelor.platform.support.caller;

import com.brabelor.framework.api.cache.CacheManager;
import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.util.JsonUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Shows the web application's context from inside it: as a servlet, during a request; as a request listener,
 * after the filters have run (recorded in a system property).
 */
public class ContextProbe extends HttpServlet implements ServletRequestListener {
	public static final String AFTER = "caller.probe.logInfoAfter";

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		AppContext context = AppContext.getInstance();
		Map<String, Object> state = new LinkedHashMap<String, Object>();
		state.put("logInfo", context.getLocalLogInfo());
		state.put("cacheRegistered", CacheManager.getInstance().getCache("vocabulary") != null);
		state.put("platform", context.getPlatformInfo());
		resp.setContentType("application/json;charset=UTF-8");
		resp.getWriter().write(JsonUtil.toString(state));
	}

	public void requestDestroyed(ServletRequestEvent sre) {
		// String.valueOf turns a null result into the text "null", which is what the tests expect
		// once the log info is gone.
		System.setProperty(AFTER, String.valueOf(JsonUtil.toString(AppContext.getInstance().getLocalLogInfo())));
	}

	public void requestInitialized(ServletRequestEvent sre) {
	}
}
