/*
 * Records which column of a table takes part in partitioning and at what position; instances sort
 * by that position.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 表字段分区信息
 * 
 */
public class PartiColInfo implements Comparable<PartiColInfo> {
	// object name
	private String c_TABLE_NAME;
	// column name
	private String c_COLUMN_NAME;
	// partitioned column position
	private String c_COLUMN_POS;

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

	public String getC_COLUMN_POS() {
		return c_COLUMN_POS;
	}

	public void setC_COLUMN_POS(String cCOLUMNPOS) {
		c_COLUMN_POS = cCOLUMNPOS;
	}

	/**
	 * Compares positions as integers, so "1" against "2" gives -1. A null or non-numeric value
	 * throws NumberFormatException.
	 */
	@Override
	public int compareTo(PartiColInfo o) {
		return Integer.valueOf(c_COLUMN_POS) - Integer.valueOf(o.getC_COLUMN_POS());
	}

}
