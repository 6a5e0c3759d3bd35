/*
 * Argument holder marked ControllerMixArgu carrying two independent string lists, user codes and
 * user statuses; nothing here ties the lists together by position or length.
 */
package com.brabelor.platform.support.system.user.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.List;

@ControllerMixArgu
public class UserCodeAndStatusVo {
	private List<String> userCodeList;
	private List<String> userStatusList;
	public List<String> getUserCodeList() {
		return userCodeList;
	}
	public void setUserCodeList(List<String> userCodeList) {
		this.userCodeList = userCodeList;
	}
	public List<String> getUserStatusList() {
		return userStatusList;
	}
	public void setUserStatusList(List<String> userStatusList) {
		this.userStatusList = userStatusList;
	}
}
