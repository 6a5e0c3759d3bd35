/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.app;

import com.brabelor.framework.api.common.ApplicationState;
import com.brabelor.framework.api.common.co.Application;
import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.common.pi.IApplicationListener;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用信息包装，状态变化时通知其监听器
 */
public class ApplicationWrapper implements IApplication {
	private final Application application;
	private final List<IApplicationListener> listeners = new CopyOnWriteArrayList<IApplicationListener>();

	public ApplicationWrapper(Application application) {
		this.application = application;
	}

	/** JSON中即为原应用信息 */
	@JsonValue
	public Application getNativeApplication() {
		return application;
	}

	public void addListener(IApplicationListener listener) {
		listeners.add(listener);
	}

	/** 移除监听该应用状态的监听器 */
	public void removeListener(IApplication app) {
		if (app == application || app == this) {
			listeners.clear();
		}
	}

	public void setState(ApplicationState state) {
		application.setState(state);
		for (IApplicationListener listener : listeners) {
			listener.stateChenge(state);
		}
	}

	public ApplicationState getState() {
		return application.getState();
	}

	public String getAppCode() {
		return application.getAppCode();
	}

	public String getIp() {
		return application.getIp();
	}

	public void setIp(String ip) {
		application.setIp(ip);
	}

	public void setPort(String port) {
		application.setPort(port);
	}

	public void setWebContent(String webContent) {
		application.setWebContent(webContent);
	}

	public void setInternal(int internal) {
		application.setInternal(internal);
	}
}
