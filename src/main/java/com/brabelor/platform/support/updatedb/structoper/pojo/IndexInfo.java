/*
 * Holds one column entry of an index: index and table names, the column, uniqueness, partition
 * flags and a position. Instances sort by c_COLUMN_POSITION read as an integer.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 索引信息
 * 
 */
public class IndexInfo implements Comparable<IndexInfo> {
	// 索引名
	private String c_INDEX_NAME;
	// 表名
	private String c_TABLE_NAME;
	// 字段名
	private String c_COLUMN_NAME;
	// 唯一性要求
	private String c_UNIQUE_TYPE;
	// 是否分区
	private String c_PARTITIONED;
	// 全局分区索引状态
	private String c_GLOBAL_STATUS;
	// 字段顺序
	private String c_COLUMN_POSITION;

	public String getC_INDEX_NAME() {
		return c_INDEX_NAME;
	}

	public void setC_INDEX_NAME(String cINDEXNAME) {
		c_INDEX_NAME = cINDEXNAME;
	}

	public String getC_TABLE_NAME() {
		return c_TABLE_NAME;
	}

	public void setC_TABLE_NAME(String cTABLENAME) {
		c_TABLE_NAME = cTABLENAME;
	}

	public String getC_COLUMN_NAME() {
		return c_COLUMN_NAME;
	}

	public void setC_COLUMN_NAME(String cCOLUMNNAME) {
		c_COLUMN_NAME = cCOLUMNNAME;
	}

	public String getC_UNIQUE_TYPE() {
		return c_UNIQUE_TYPE;
	}

	public void setC_UNIQUE_TYPE(String cUNIQUETYPE) {
		c_UNIQUE_TYPE = cUNIQUETYPE;
	}

	public String getC_PARTITIONED() {
		return c_PARTITIONED;
	}

	public void setC_PARTITIONED(String cPARTITIONED) {
		c_PARTITIONED = cPARTITIONED;
	}

	public String getC_GLOBAL_STATUS() {
		return c_GLOBAL_STATUS;
	}

	public void setC_GLOBAL_STATUS(String cGLOBALSTATUS) {
		c_GLOBAL_STATUS = cGLOBALSTATUS;
	}

	public String getC_COLUMN_POSITION() {
		return c_COLUMN_POSITION;
	}

	public void setC_COLUMN_POSITION(String cCOLUMNPOSITION) {
		c_COLUMN_POSITION = cCOLUMNPOSITION;
	}

	/**
	 * Reads the other object's field directly, which is allowed within the same class. Positions
	 * are parsed as integers, so "2" against "1" returns 1, and a null or non-numeric position
	 * throws NumberFormatException.
	 */
	@Override
	public int compareTo(IndexInfo o) {
		return Integer.valueOf(c_COLUMN_POSITION) - Integer.valueOf(o.c_COLUMN_POSITION);
	}
}
