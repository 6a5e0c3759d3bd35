/*
 * Argument holder marked ControllerMixArgu that bundles the login user, the servlet HttpSession
 * and a UCOSession so they travel together as one object.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.common.co.User;
import com.brabelor.framework.api.context.UCOSession;
import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import javax.servlet.http.HttpSession;

@ControllerMixArgu
public class ValidateVo {
	private User loginUser;
	/**
	 * This session is set independently of ucoSession, and nothing here keeps the two consistent.
	 */
	private HttpSession session;
	private UCOSession ucoSession;
	public User getLoginUser() {
		return loginUser;
	}
	public void setLoginUser(User loginUser) {
		this.loginUser = loginUser;
	}
	public HttpSession getSession() {
		return session;
	}
	public void setSession(HttpSession session) {
		this.session = session;
	}
	public UCOSession getUcoSession() {
		return ucoSession;
	}
	public void setUcoSession(UCOSession ucoSession) {
		this.ucoSession = ucoSession;
	}
}
