/*
 * Pairs a stored procedure's name with its body text; both are strings returned as set, null when
 * never set.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 存储过程
 * 
 */
public class ProInfo {
	// 存储过程名
	private String c_PROCEDURE_NAME;
	// 存储体
	private String c_TEXT;

	public String getC_PROCEDURE_NAME() {
		return c_PROCEDURE_NAME;
	}

	public void setC_PROCEDURE_NAME(String cPROCEDURENAME) {
		c_PROCEDURE_NAME = cPROCEDURENAME;
	}

	public String getC_TEXT() {
		return c_TEXT;
	}

	public void setC_TEXT(String cTEXT) {
		c_TEXT = cTEXT;
	}

}
