/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.common.co;

/**
 * 分页参数：当前页（从1起）、每页条数、总条数
 */
public class PageInation {
	private int currPage = 1;
	private int pageSize = 20;
	private int totalNum;

	public int getCurrPage() {
		return currPage;
	}

	public void setCurrPage(int currPage) {
		this.currPage = currPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
}
