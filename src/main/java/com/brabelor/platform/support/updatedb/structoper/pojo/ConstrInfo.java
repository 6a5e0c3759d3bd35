/*
 * Holds one column of a table constraint, with the constraint's name and type and the column's
 * position; instances sort by c_COLUMN_POSITION read as an integer.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 数据库用户的约束信息
 * 
 */
public class ConstrInfo implements Comparable<ConstrInfo> {
	
	// 约束名
	private String c_CONSTRAINT_NAME;
	// 表名
	private String c_TABLE_NAME;
	// 列名
	private String c_COLUMN_NAME;
	// 约束类型
	private String c_CONSTRAINT_TYPE;
	// 列位置
	private String c_COLUMN_POSITION;

	public String getC_CONSTRAINT_NAME() {
		return c_CONSTRAINT_NAME;
	}

	public void setC_CONSTRAINT_NAME(String cCONSTRAINTNAME) {
		c_CONSTRAINT_NAME = cCONSTRAINTNAME;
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

	public String getC_CONSTRAINT_TYPE() {
		return c_CONSTRAINT_TYPE;
	}

	public void setC_CONSTRAINT_TYPE(String cCONSTRAINTTYPE) {
		c_CONSTRAINT_TYPE = cCONSTRAINTTYPE;
	}

	public String getC_COLUMN_POSITION() {
		return c_COLUMN_POSITION;
	}

	public void setC_COLUMN_POSITION(String cCOLUMNPOSITION) {
		c_COLUMN_POSITION = cCOLUMNPOSITION;
	}

	/**
	 * Parses both positions as integers, so "1" against "3" gives 1 - 3 = -2 and sorts first. A
	 * null or non-numeric position throws NumberFormatException.
	 */
	@Override
	public int compareTo(ConstrInfo o) {
		return Integer.valueOf(c_COLUMN_POSITION) - Integer.valueOf(o.getC_COLUMN_POSITION());
	}
	
}
