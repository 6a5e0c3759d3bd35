/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.context;

/**
 * 登录信息
 */
public class LoggingInfo {
	private String userCode;
	private String userName;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
