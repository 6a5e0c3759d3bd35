/*
 * Carries a view's name and body. ViewDao keys views by the name and puts the body after AS in
 * CREATE OR REPLACE VIEW.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 视图
 * 
 */
public class ViewInfo {

	// 视图名
	private String c_VIEW_NAME;
	// 视图体
	private String c_TEXT;

	public String getC_VIEW_NAME() {
		return c_VIEW_NAME;
	}

	public void setC_VIEW_NAME(String cVIEWNAME) {
		c_VIEW_NAME = cVIEWNAME;
	}

	public String getC_TEXT() {
		return c_TEXT;
	}

	public void setC_TEXT(String cTEXT) {
		c_TEXT = cTEXT;
	}

}
