/*
 * Enumerates two table names; each constant carries the string that toString returns instead of
 * the constant's name.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

/**
 * 初始化用户信息数据连接池 表名枚举类
 */
public enum PartiInfoTableName {
	userInfo("PAR_TEMPTB"),userInfoTemp("PART_TEMPTB");
	
	private String value;
	private PartiInfoTableName(String value) {
		this.value = value;
	}
	
	@Override
	public String toString() {
		return value;
	}
}
