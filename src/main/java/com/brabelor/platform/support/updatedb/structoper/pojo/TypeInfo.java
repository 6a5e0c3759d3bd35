/*
 * Pairs a type's name with its body text; both are strings returned exactly as set.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 类型
 * 
 */
public class TypeInfo {
	// 类型名
	private String c_TYPE_NAME;
	// 类型体
	private String c_TEXT;

	public String getC_TYPE_NAME() {
		return c_TYPE_NAME;
	}

	public void setC_TYPE_NAME(String cTYPENAME) {
		c_TYPE_NAME = cTYPENAME;
	}

	public String getC_TEXT() {
		return c_TEXT;
	}

	public void setC_TEXT(String cTEXT) {
		c_TEXT = cTEXT;
	}
	
}
