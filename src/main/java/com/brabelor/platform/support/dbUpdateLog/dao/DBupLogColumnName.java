/*
 * Maps each update-log field constant to its upper-case column name, which toString returns.
 */
package com.brabelor.platform.support.dbUpdateLog.dao;

public enum DBupLogColumnName {
	c_LOG_CONTENT("C_LOG_CONTENT"),
	c_CURRENT_VERSION("C_CURRENT_VERSION"),
	c_STATE("C_STATE"), 
	c_CREATE_TIME("C_CREATE_TIME"),
	c_APP_CODE("C_APP_CODE"),
	c_LOG_DESC("C_LOG_DESC"),
	c_LOG_DESC_HEAD("C_LOG_DESC_HEAD");
	
	/**
	 * Column name returned by toString; it is set once by the constructor.
	 */
	private String value;
	
	DBupLogColumnName(String value) {
		this.value = value;
	}
	
	public String toString() {
		return value.toString();
	}
}
