/*
 * Argument holder marked ControllerMixArgu carrying one user code and a list of post codes; its
 * getters and setters pass references straight through, with no null or duplicate checks.
 */
package com.brabelor.platform.support.resource.post.controller.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.List;

@ControllerMixArgu
public class CheckPostVo {
	private String userCode;
	private List<String> postCodeList;
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public List<String> getPostCodeList() {
		return postCodeList;
	}
	public void setPostCodeList(List<String> postCodeList) {
		this.postCodeList = postCodeList;
	}
}
