/*
 * Holds the user MAC table name. toString returns it, so SQL builders can append the constant
 * directly.
 */
package com.brabelor.platform.support.system.user.dao;

/**
 * 系统用户机器地址
 */
public enum UserMACsTableName {
	/**
	 * 机器地址表名
	 */
	userMAC("T_S_USER_MAC");
	
	private String value;
	
	private UserMACsTableName(String value) {
		this.value = value;
	}
	
	public String toString(){
		return this.value.toString();
	}
}
