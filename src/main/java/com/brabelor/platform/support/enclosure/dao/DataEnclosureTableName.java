/*
 * Names the attachment table; toString returns that table name.
 */
package com.brabelor.platform.support.enclosure.dao;

public enum DataEnclosureTableName{
	tableInfo("T_S_DATAENCLOSURE");

	String value;

	private DataEnclosureTableName(String value) {
		this.value = value;
	}
	public String toString() {
		return value.toString();
	}
}
