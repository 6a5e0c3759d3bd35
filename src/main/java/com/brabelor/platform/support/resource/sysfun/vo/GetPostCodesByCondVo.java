/*
 * Argument holder marked ControllerMixArgu combining a user code, a list of post codes and a
 * function code, each stored without validation.
 */
package com.brabelor.platform.support.resource.sysfun.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.List;

@ControllerMixArgu
public class GetPostCodesByCondVo {
	private String userCode;
	/**
	 * The list reference is kept as supplied, so the caller's later changes to it show through the
	 * getter.
	 */
	private List<String> postCodes;
	private String funCode;
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public List<String> getPostCodes() {
		return postCodes;
	}
	public void setPostCodes(List<String> postCodes) {
		this.postCodes = postCodes;
	}
	public String getFunCode() {
		return funCode;
	}
	public void setFunCode(String funCode) {
		this.funCode = funCode;
	}
}
