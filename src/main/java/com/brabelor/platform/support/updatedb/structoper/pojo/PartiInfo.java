/*
 * Describes one partition of a table: its name, high value, tablespace, storage settings and
 * position. Every value is a string returned exactly as set, so any getter yields null for a field
 * never set. Instances sort by partition position.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 表分区信息
 * 
 */
public class PartiInfo implements Comparable<PartiInfo>{

	private String c_TABLE_NAME;
	private String c_PARTITION_NAME;
	private String c_HIGH_VALUE;
	private String c_TABLESPACE_NAME;
	/**
	 * The settings from here through c_MAX_EXTENT are kept as strings and are neither parsed nor
	 * checked in this class.
	 */
	private String c_PCTFREE;
	private String c_INITRANS;
	private String c_MAXTRANS;
	private String c_INITIAL_EXTENT;
	private String c_NEXT_EXTENT;
	private String c_MIN_EXTENT;
	private String c_MAX_EXTENT;
	/**
	 * The only field this class interprets: compareTo parses it as an integer.
	 */
	private String c_PARTITION_POS;

	public String getC_TABLE_NAME() {
		return c_TABLE_NAME;
	}

	public void setC_TABLE_NAME(String cTABLENAME) {
		c_TABLE_NAME = cTABLENAME;
	}

	public String getC_PARTITION_NAME() {
		return c_PARTITION_NAME;
	}

	public void setC_PARTITION_NAME(String cPARTITIONNAME) {
		c_PARTITION_NAME = cPARTITIONNAME;
	}

	public String getC_HIGH_VALUE() {
		return c_HIGH_VALUE;
	}

	public void setC_HIGH_VALUE(String cHIGHVALUE) {
		c_HIGH_VALUE = cHIGHVALUE;
	}

	public String getC_TABLESPACE_NAME() {
		return c_TABLESPACE_NAME;
	}

	public void setC_TABLESPACE_NAME(String cTABLESPACENAME) {
		c_TABLESPACE_NAME = cTABLESPACENAME;
	}

	public String getC_PCTFREE() {
		return c_PCTFREE;
	}

	public void setC_PCTFREE(String cPCTFREE) {
		c_PCTFREE = cPCTFREE;
	}

	public String getC_INITRANS() {
		return c_INITRANS;
	}

	public void setC_INITRANS(String cINITRANS) {
		c_INITRANS = cINITRANS;
	}

	public String getC_MAXTRANS() {
		return c_MAXTRANS;
	}

	public void setC_MAXTRANS(String cMAXTRANS) {
		c_MAXTRANS = cMAXTRANS;
	}

	public String getC_INITIAL_EXTENT() {
		return c_INITIAL_EXTENT;
	}

	public void setC_INITIAL_EXTENT(String cINITIALEXTENT) {
		c_INITIAL_EXTENT = cINITIALEXTENT;
	}

	public String getC_NEXT_EXTENT() {
		return c_NEXT_EXTENT;
	}

	public void setC_NEXT_EXTENT(String cNEXTEXTENT) {
		c_NEXT_EXTENT = cNEXTEXTENT;
	}

	public String getC_MIN_EXTENT() {
		return c_MIN_EXTENT;
	}

	public void setC_MIN_EXTENT(String cMINEXTENT) {
		c_MIN_EXTENT = cMINEXTENT;
	}

	public String getC_MAX_EXTENT() {
		return c_MAX_EXTENT;
	}

	public void setC_MAX_EXTENT(String cMAXEXTENT) {
		c_MAX_EXTENT = cMAXEXTENT;
	}

	public String getC_PARTITION_POS() {
		return c_PARTITION_POS;
	}

	public void setC_PARTITION_POS(String cPARTITIONPOS) {
		c_PARTITION_POS = cPARTITIONPOS;
	}

	/**
	 * Orders partitions by position as integers, so "2" comes before "10" (2 - 10 = -8), where
	 * string order would reverse them. A null or non-numeric position throws
	 * NumberFormatException.
	 */
	@Override
	public int compareTo(PartiInfo o) {
		return Integer.valueOf(c_PARTITION_POS) - Integer.valueOf(o.getC_PARTITION_POS());
	}

}
