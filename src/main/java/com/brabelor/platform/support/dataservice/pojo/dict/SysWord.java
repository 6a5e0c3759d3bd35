/*
 * Bean for a system keyword: code, name, key type, description, usage, display style and parameter
 * type, each with a get/set pair. Unlike the sibling beans, every field starts as null, so getters
 * return null until set and callers must check before dereferencing.
 */
package com.brabelor.platform.support.dataservice.pojo.dict;

import com.brabelor.framework.api.common.co.BasePojo;

public class SysWord extends BasePojo {
	private static final long serialVersionUID = -1000458781688482488L;
	/**
	 * The notes record each column's SQL type and length, for example varchar(20) here; the
	 * setters do not check length, so a longer code is stored as given.
	 */
	private String C_KEY_CODE = null;// 关键词代码（varchar(20)20varcharN）
	private String C_KEY_NAME = null;// 关键词名称（varchar(200)200varcharN）
	private String C_DV_KEY_TYPE = null;// 字典项类型（varchar(3)3varcharY）
	private String C_DESC = null;// 描述（varchar(40)40varcharN）
	private String C_KEY_USED = null;//关键词用法（0,1）
	private String C_KEY_SHOW = null;//显示样式（0,1）
	private String C_DV_PARA_TYPE = null;//参数类型（0,1,2,3,4）

	public String getC_DV_PARA_TYPE() {
		return C_DV_PARA_TYPE;
	}
	public void setC_DV_PARA_TYPE(String cDVPARATYPE) {
		C_DV_PARA_TYPE = cDVPARATYPE;
	}
	public String getC_KEY_SHOW() {
		return C_KEY_SHOW;
	}
	public void setC_KEY_SHOW(String cKEYSHOW) {
		C_KEY_SHOW = cKEYSHOW;
	}
	public String getC_KEY_USED() {
		return C_KEY_USED;
	}
	public void setC_KEY_USED(String cKEYUSED) {
		C_KEY_USED = cKEYUSED;
	}
	public String getC_KEY_CODE() {
		return C_KEY_CODE;
	}
	public void setC_KEY_CODE(String cKEYCODE) {
		C_KEY_CODE = cKEYCODE;
	}
	public String getC_KEY_NAME() {
		return C_KEY_NAME;
	}
	public void setC_KEY_NAME(String cKEYNAME) {
		C_KEY_NAME = cKEYNAME;
	}
	public String getC_DV_KEY_TYPE() {
		return C_DV_KEY_TYPE;
	}
	public void setC_DV_KEY_TYPE(String cDVKEYTYPE) {
		C_DV_KEY_TYPE = cDVKEYTYPE;
	}
	public String getC_DESC() {
		return C_DESC;
	}
	public void setC_DESC(String cDESC) {
		C_DESC = cDESC;
	}

}
