/*
 * Holds a named database object with its type, description, app code and current version, all as
 * strings.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 表、视图、序列、其它信息
 */
public class DBInfo {
	// 对象名
	private String c_OBJECT_NAME;
	// 对象类型
	private String c_OBJECT_TYPE;
	// 注释
	private String c_DESC;
	// APP_CODE
	private String c_APP_CODE;
	// currentversion
	private String c_CURRENTVERSION;

	public String getC_OBJECT_NAME() {
		return c_OBJECT_NAME;
	}

	public void setC_OBJECT_NAME(String cOBJECTNAME) {
		c_OBJECT_NAME = cOBJECTNAME;
	}

	public String getC_OBJECT_TYPE() {
		return c_OBJECT_TYPE;
	}

	public void setC_OBJECT_TYPE(String cOBJECTTYPE) {
		c_OBJECT_TYPE = cOBJECTTYPE;
	}

	/**
	 * Returns an empty string when no description was set; every other getter here returns its
	 * field unchanged, null included.
	 */
	public String getC_DESC() {
		if(c_DESC == null){
			return "";
		}
		return c_DESC;
	}

	public void setC_DESC(String cDESC) {
		c_DESC = cDESC;
	}

	public String getC_APP_CODE() {
		return c_APP_CODE;
	}

	public void setC_APP_CODE(String cAPPCODE) {
		c_APP_CODE = cAPPCODE;
	}

	public String getC_CURRENTVERSION() {
		return c_CURRENTVERSION;
	}

	public void setC_CURRENTVERSION(String cCURRENTVERSION) {
		c_CURRENTVERSION = cCURRENTVERSION;
	}

}
