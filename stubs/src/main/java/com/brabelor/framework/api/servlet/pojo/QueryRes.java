/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.servlet.pojo;

/**
 * 查询结果
 */
public class QueryRes {
	private String operRes;

	public String getOperRes() {
		return operRes;
	}

	public void setOperRes(String operRes) {
		this.operRes = operRes;
	}
}
