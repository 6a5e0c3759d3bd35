/*
 * Maps each field of a user MAC record to its database column name. toString returns that column
 * name, not the constant's name.
 */
package com.brabelor.platform.support.system.user.dao;

public enum UserMACsColumnName{
	/**
	 *主键
	 */
	id("C_IDEN"),
	/**
	 *用户代码
	 */
	c_USER_CODE("C_USER_CODE"),
	/**
	 *MAC地址
	 */
	c_MAC("C_MAC"),
	/**
	 *更新时间
	 */
	modifyDate("C_UPDATE_TIME"),
	/**
	 *更新用户
	 */
	modifier("C_UPDATE_BY");
	
	private String value;
	
	private UserMACsColumnName(String value) {
		this.value = value;
	}
	
	public String toString(){
		return this.value.toString();
	}

}
