/*
 * Oracle user-defined type names, where toString() yields the database type name such as
 * "T_MAP_OBJECT" instead of the constant name.
 */
package com.brabelor.platform.support.updatedb.consoper;

/**
 * 定义oracle自己的类型
 *
 */
public enum OraSelfType {
	FEE_ROW_TYPE("T_FEE_TYPE"),
	
	MAP_OBJECT("T_MAP_OBJECT"),
	
	/**
	 * map 结构的自定义类型
	 */
    MAP_OBJECT_CLOB("T_MAP_OBJECT_CLOB"),
     
    MAP_OBJECT_N2N("T_MAP_OBJECT_N2N");

	private String value;
	OraSelfType(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}
}
