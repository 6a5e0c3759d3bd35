/*
 * Pairs a function's name with its body text, both held as strings and returned exactly as set,
 * null when never set.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 函数
 * 
 */
public class FunInfo {
	// 函数名
	private String c_FUNCTION_NAME;
	// 函数体
	private String c_TEXT;

	public String getC_FUNCTION_NAME() {
		return c_FUNCTION_NAME;
	}

	public void setC_FUNCTION_NAME(String cFUNCTIONNAME) {
		c_FUNCTION_NAME = cFUNCTIONNAME;
	}

	public String getC_TEXT() {
		return c_TEXT;
	}

	public void setC_TEXT(String cTEXT) {
		c_TEXT = cTEXT;
	}

}
