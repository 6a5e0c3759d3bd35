/*
 * Bean for one dictionary value: code, name, item type, order and description start as empty
 * strings, while c_AUTH_ORG_CODE has no initializer and so starts null.
 */
package com.brabelor.platform.support.dataservice.pojo.dict;

import com.brabelor.framework.api.common.co.BasePojo;

public class Vocabulary extends BasePojo {
	private String c_DV_CODE = "";// 字典代码
	private String c_DV_NAME = "";// 英文名带翻译
	private String c_DV_TYPE = "";// 字典项
	/**
	 * Order held as text: 10 sorts before 9 unless parsed.
	 */
	private String n_ORDER = "";// 数字
	private String c_DESC = "";// 英文名带翻译
	private String c_AUTH_ORG_CODE;
	

	public String getC_AUTH_ORG_CODE() {
		return c_AUTH_ORG_CODE;
	}
	public void setC_AUTH_ORG_CODE(String c_AUTH_ORG_CODE) {
		this.c_AUTH_ORG_CODE = c_AUTH_ORG_CODE;
	}
	public String getC_DV_CODE() {
		return c_DV_CODE;
	}
	public void setC_DV_CODE(String cDVCODE) {
		c_DV_CODE = cDVCODE;
	}
	public String getC_DV_NAME() {
		return c_DV_NAME;
	}
	public void setC_DV_NAME(String cDVNAME) {
		c_DV_NAME = cDVNAME;
	}
	public String getC_DV_TYPE() {
		return c_DV_TYPE;
	}
	public void setC_DV_TYPE(String cDVTYPE) {
		c_DV_TYPE = cDVTYPE;
	}
	public String getN_ORDER() {
		return n_ORDER;
	}
	public void setN_ORDER(String nORDER) {
		n_ORDER = nORDER;
	}
	public String getC_DESC() {
		return c_DESC;
	}
	public void setC_DESC(String cDESC) {
		c_DESC = cDESC;
	}
	/**
	 * Static accessor reading the serial id declared at the end of the class; field order does not
	 * affect it.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private static final long serialVersionUID = 1L;
	
	
}
