/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.context;

import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.service.ServiceMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * 应用上下文：应用级信息，以及每个请求线程的登录信息和请求
 */
public class AppContext implements Context {
	private static final AppContext instance = new AppContext();

	private volatile IApplication localAppInfo;
	private volatile IApplication platformInfo;
	private final List<IApplication> apps = new CopyOnWriteArrayList<IApplication>();
	private final Map<String, ServiceMap> serviceMap = new ConcurrentHashMap<String, ServiceMap>();
	private final Map<String, Class<?>> pojoMap = new ConcurrentHashMap<String, Class<?>>();
	private volatile String serverInfo;
	private volatile boolean clusterMark;
	private final ThreadLocal<LoggingInfo> localLogInfo = new ThreadLocal<LoggingInfo>();
	private final ThreadLocal<HttpServletRequest> request = new ThreadLocal<HttpServletRequest>();

	public static AppContext getInstance() {
		return instance;
	}

	public IApplication getLocalAppInfo() {
		return localAppInfo;
	}

	public void setLocalAppInfo(IApplication localAppInfo) {
		this.localAppInfo = localAppInfo;
	}

	public IApplication getPlatformInfo() {
		return platformInfo;
	}

	public void setPlatformInfo(IApplication platformInfo) {
		this.platformInfo = platformInfo;
	}

	public List<IApplication> getApps() {
		return apps;
	}

	public Map<String, ServiceMap> getServiceMap() {
		return serviceMap;
	}

	public ServiceMap getServiceMap(String className) {
		return serviceMap.get(className);
	}

	public Map<String, Class<?>> getPojoMap() {
		return pojoMap;
	}

	public void setServerInfo(String serverInfo) {
		this.serverInfo = serverInfo;
	}

	public void setClusterMark(boolean clusterMark) {
		this.clusterMark = clusterMark;
	}

	public LoggingInfo getLocalLogInfo() {
		return localLogInfo.get();
	}

	public void setLocalLogInfo(LoggingInfo logInfo) {
		localLogInfo.set(logInfo);
	}

	public void setRequest(HttpServletRequest req) {
		request.set(req);
	}

	/** 清空当前线程中的登录信息和请求 */
	public void removeThreadObject() {
		localLogInfo.remove();
		request.remove();
	}
}
