/*
 * Bean for importing a data item: its code, name, classification code and description, plus review
 * state and who changed or reviewed it and when. Every String field starts empty and n_CHECK_STATE
 * starts at 0, which lies outside the 1 to 3 codes noted for it, so a fresh instance carries no
 * review state.
 */
package com.brabelor.platform.support.dataservice.pojo.dict;

import com.brabelor.framework.api.common.co.BasePojo;

public class SecVarDiImport extends BasePojo {
	
	private String c_SEC_VAR_CODE = "";//数据项代码  变量代码
	private String c_SEC_VAR_NAME = "";//数据项名称  变量名称
	private String c_DA_CODE = "";//数据分类代码
	private String c_DESC = "";//描述
	/**
	 * Kept as an int, unlike the String fields: 1 added, 2 modified, 3 deleted per the note; the
	 * setter accepts any int.
	 */
	private int n_CHECK_STATE = 0;//S审核状态(1:新增;2:修改;3:删除)
	private String c_UPDATE_BY = "";//修改人
	/**
	 * Times are held as text, so their format is whatever the caller stores.
	 */
	private String C_UPDATE_TIME = "";//修改日期
	private String c_CHECK_BY = "";
	private String c_CHECK_TIME = "";
	
	private static final long serialVersionUID = 1L;
	public String getC_SEC_VAR_CODE() {
		return c_SEC_VAR_CODE;
	}
	public void setC_SEC_VAR_CODE(String cSECVARCODE) {
		c_SEC_VAR_CODE = cSECVARCODE;
	}
	public String getC_SEC_VAR_NAME() {
		return c_SEC_VAR_NAME;
	}
	public void setC_SEC_VAR_NAME(String cSECVARNAME) {
		c_SEC_VAR_NAME = cSECVARNAME;
	}
	public String getC_DA_CODE() {
		return c_DA_CODE;
	}
	public void setC_DA_CODE(String cDACODE) {
		c_DA_CODE = cDACODE;
	}
	public String getC_DESC() {
		return c_DESC;
	}
	public void setC_DESC(String cDESC) {
		c_DESC = cDESC;
	}
	public int getN_CHECK_STATE() {
		return n_CHECK_STATE;
	}
	public void setN_CHECK_STATE(int nCHECKSTATE) {
		n_CHECK_STATE = nCHECKSTATE;
	}
	public String getC_UPDATE_BY() {
		return c_UPDATE_BY;
	}
	public void setC_UPDATE_BY(String cUPDATEBY) {
		c_UPDATE_BY = cUPDATEBY;
	}
	public String getC_UPDATE_TIME() {
		return C_UPDATE_TIME;
	}
	public void setC_UPDATE_TIME(String cUPDATETIME) {
		C_UPDATE_TIME = cUPDATETIME;
	}
	public String getC_CHECK_BY() {
		return c_CHECK_BY;
	}
	public void setC_CHECK_BY(String cCHECKBY) {
		c_CHECK_BY = cCHECKBY;
	}
	public String getC_CHECK_TIME() {
		return c_CHECK_TIME;
	}
	public void setC_CHECK_TIME(String cCHECKTIME) {
		c_CHECK_TIME = cCHECKTIME;
	}
	
	
	
}
