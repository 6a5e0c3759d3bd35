package com.brabelor.platform.support.workspace.panel.vo;

import com.brabelor.framework.api.common.co.Application;
import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

@ControllerMixArgu
public class QueryPolicysByAppAndTypeVo {
	private Application app;
	private String wkCode;
	private String type;
	public Application getApp() {
		return app;
	}
	public void setApp(Application app) {
		this.app = app;
	}
	public String getWkCode() {
		return wkCode;
	}
	public void setWkCode(String wkCode) {
		this.wkCode = wkCode;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
