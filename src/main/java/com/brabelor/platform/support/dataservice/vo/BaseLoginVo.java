/*
 * Base request argument that carries both the servlet HttpSession and the framework UCOSession;
 * LoginOffVo and ValidateNoPsdVo extend it, so every login-related argument object also holds both
 * sessions.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.context.UCOSession;
import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import javax.servlet.http.HttpSession;

/** 
 * @ClassName: BaseLoginVo 
 * @Description: 登录基础入参
 */
@ControllerMixArgu
public class BaseLoginVo {
	private HttpSession session;
	public HttpSession getSession() {
		return session;
	}
	public void setSession(HttpSession session) {
		this.session = session;
	}

	private UCOSession ucoSession;
	public UCOSession getUcoSession() {
		return ucoSession;
	}
	public void setUcoSession(UCOSession ucoSession) {
		this.ucoSession = ucoSession;
	}
}
