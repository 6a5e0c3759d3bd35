/*
 * Holds the update-log table name as a single constant that toString returns.
 */
package com.brabelor.platform.support.dbUpdateLog.dao;

public enum DBupLogTableName {
	userInfo("T_S_UPDB_LOG");

	private String value;
	
	DBupLogTableName(String value) {
		this.value = value;
	}

	public String toString() {
		return value.toString();
	}
}
