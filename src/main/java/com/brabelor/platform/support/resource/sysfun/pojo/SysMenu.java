/*
 * Extends SysFun with two extra columns: a string class level and an int function type.
 */
package com.brabelor.platform.support.resource.sysfun.pojo;

import com.brabelor.framework.api.common.co.SysFun;

/**
 * 系统菜单Pojo，继承共有Pojo-SysFun，并加入费严重性字段
 */
public class SysMenu extends SysFun {

	private static final long serialVersionUID = 1L;

	/** 费严重性级别 */
	private String c_DV_APP_CLS;
	
	/**
	 * Because this is a primitive int, an unset function type reads as 0 rather than null.
	 */
	private int n_FUN_TYPE;

	public String getC_DV_APP_CLS() {
		return c_DV_APP_CLS;
	}

	public void setC_DV_APP_CLS(String c_DV_APP_CLS) {
		this.c_DV_APP_CLS = c_DV_APP_CLS;
	}

	public int getN_FUN_TYPE() {
		return n_FUN_TYPE;
	}

	public void setN_FUN_TYPE(int n_FUN_TYPE) {
		this.n_FUN_TYPE = n_FUN_TYPE;
	}

}
