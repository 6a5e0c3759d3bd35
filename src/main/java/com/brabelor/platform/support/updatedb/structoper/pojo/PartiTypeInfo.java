/*
 * Pairs a table name with its partition type, both plain strings returned exactly as set, with no
 * defaults or validation.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 表分区类型信息
 * 
 */
public class PartiTypeInfo {
	
	// 表名
	private String c_TABLE_NAME;
	
	// 分区类型
	private String c_PARTITION_TYPE;
	
	public String getC_TABLE_NAME() {
		return c_TABLE_NAME;
	}
	public void setC_TABLE_NAME(String cTABLENAME) {
		c_TABLE_NAME = cTABLENAME;
	}
	public String getC_PARTITION_TYPE() {
		return c_PARTITION_TYPE;
	}
	public void setC_PARTITION_TYPE(String cPARTITIONTYPE) {
		c_PARTITION_TYPE = cPARTITIONTYPE;
	}

}
