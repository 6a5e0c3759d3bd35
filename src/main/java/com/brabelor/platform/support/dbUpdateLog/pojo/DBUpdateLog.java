package com.brabelor.platform.support.dbUpdateLog.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

/**
 * One row of the update log table. Field names match the column names. Every field starts as an
 * empty string, and that value stays when the DAO reads a null column.
 */
public class DBUpdateLog extends BasePojo {
	
	private static final long serialVersionUID = 1L;
	/**更新日志*/
	private String c_LOG_CONTENT="";
	/**描述*/
	private String c_LOG_DESC="";
	/**描述头*/
	private String c_LOG_DESC_HEAD="";
	/**当前版本*/
	private String c_CURRENT_VERSION="";
	/**状态*/
	private String c_STATE="";
	/**日期*/
	private String c_CREATE_TIME="";
	/**应用代码*/
	private String c_APP_CODE="";
	
	/**
	 * @return Returns the c_LOG_DESC.
	 */
	public String getC_LOG_DESC() {
		return c_LOG_DESC;
	}
	/**
	 * @param c_LOG_DESC The c_LOG_DESC to set.
	 */
	public void setC_LOG_DESC(String c_LOG_DESC) {
		this.c_LOG_DESC = c_LOG_DESC;
	}
	/**
	 * @return the c_LOG_DESC_HEAD
	 */
	public String getC_LOG_DESC_HEAD() {
		// The DAO fills this from the description text before the first '|', not from a column of
		// its own.
		return c_LOG_DESC_HEAD;
	}
	/**
	 * @param c_LOG_DESC_HEAD the c_LOG_DESC_HEAD to set
	 */
	public void setC_LOG_DESC_HEAD(String c_LOG_DESC_HEAD) {
		this.c_LOG_DESC_HEAD = c_LOG_DESC_HEAD;
	}
	/**
	 * @return the c_APP_CODE
	 */
	public String getC_APP_CODE() {
		return c_APP_CODE;
	}
	/**
	 * @param c_APP_CODE the c_APP_CODE to set
	 */
	public void setC_APP_CODE(String c_APP_CODE) {
		this.c_APP_CODE = c_APP_CODE;
	}
	/**
	 * @return Returns the c_LOG_CONTENT.
	 */
	public String getC_LOG_CONTENT() {
		return c_LOG_CONTENT;
	}
	/**
	 * @param c_LOG_CONTENT The c_LOG_CONTENT to set.
	 */
	public void setC_LOG_CONTENT(String c_LOG_CONTENT) {
		this.c_LOG_CONTENT = c_LOG_CONTENT;
	}
	/**
	 * @return Returns the c_CURRENT_VERSION.
	 */
	public String getC_CURRENT_VERSION() {
		return c_CURRENT_VERSION;
	}
	/**
	 * @param c_CURRENT_VERSION The c_CURRENT_VERSION to set.
	 */
	public void setC_CURRENT_VERSION(String c_CURRENT_VERSION) {
		this.c_CURRENT_VERSION = c_CURRENT_VERSION;
	}
	/**
	 * @return Returns the c_STATE.
	 */
	public String getC_STATE() {
		return c_STATE;
	}
	/**
	 * @param c_STATE The c_STATE to set.
	 */
	public void setC_STATE(String c_STATE) {
		this.c_STATE = c_STATE;
	}
	/**
	 * @return Returns the c_CREATE_TIME.
	 */
	public String getC_CREATE_TIME() {
		return c_CREATE_TIME;
	}
	/**
	 * @param c_CREATE_TIME The c_CREATE_TIME to set.
	 */
	public void setC_CREATE_TIME(String c_CREATE_TIME) {
		this.c_CREATE_TIME = c_CREATE_TIME;
	}
}
