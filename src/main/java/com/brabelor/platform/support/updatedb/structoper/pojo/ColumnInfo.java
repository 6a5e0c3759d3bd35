/*
 * Holds one table column's definition as strings, plus an isSameNullAble flag and a second data
 * type field. Instances sort by c_COLUMN_ID read as an integer.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 数据库用户的表字段信息
 * 
 */
public class ColumnInfo implements Comparable<ColumnInfo> {
	/**
	 * Every field except isSameNullAble is a String, numeric ones included; only the getters for
	 * default, precision, scale and default length substitute a value for null.
	 */
	private String c_COLUMN_NAME;
	private String c_TABLE_NAME;
	private String c_DATATYPE;
	private String c_DATALENGTH;
	private String c_DATA_PRECISION;
	private String c_DATA_SCALE;
	private String c_NULLABLE;
	private String c_DATADEFAULT;
	private String c_DEFAULT_LENGTH;
	/**
	 * A plain boolean, so it reads false until setSameNullAble is called.
	 */
	private boolean isSameNullAble;
	private String c_COLUMN_ID;
	private String c_DATATYPE_OLD;

	public String getC_COLUMN_NAME() {
		return c_COLUMN_NAME;
	}

	public void setC_COLUMN_NAME(String cCOLUMNNAME) {
		c_COLUMN_NAME = cCOLUMNNAME;
	}

	public String getC_TABLE_NAME() {
		return c_TABLE_NAME;
	}

	public void setC_TABLE_NAME(String cTABLENAME) {
		c_TABLE_NAME = cTABLENAME;
	}

	public String getC_DATATYPE() {
		return c_DATATYPE;
	}

	public void setC_DATATYPE(String cDATATYPE) {
		c_DATATYPE = cDATATYPE;
	}

	public String getC_NULLABLE() {
		return c_NULLABLE;
	}

	public void setC_NULLABLE(String cNULLABLE) {
		c_NULLABLE = cNULLABLE;
	}

	/**
	 * Never returns null: an unset default reads as an empty string, and precision and scale below
	 * do the same.
	 */
	public String getC_DATADEFAULT() {
		if(c_DATADEFAULT == null){
			return "";
		}
		return c_DATADEFAULT;
	}

	public void setC_DATADEFAULT(String cDATADEFAULT) {
		c_DATADEFAULT = cDATADEFAULT;
	}

	public String getC_DATALENGTH() {
		return c_DATALENGTH;
	}

	public void setC_DATALENGTH(String cDATALENGTH) {
		c_DATALENGTH = cDATALENGTH;
	}

	public String getC_DATA_PRECISION() {
		if(c_DATA_PRECISION == null){
			return "";
		}
		return c_DATA_PRECISION;
	}

	public void setC_DATA_PRECISION(String cDATAPRECISION) {
		c_DATA_PRECISION = cDATAPRECISION;
	}

	public String getC_DATA_SCALE() {
		if(c_DATA_SCALE == null){
			return "";
		}
		return c_DATA_SCALE;
	}

	public void setC_DATA_SCALE(String cDATASCALE) {
		c_DATA_SCALE = cDATASCALE;
	}

	/**
	 * An unset default length reads as "0" rather than as an empty string.
	 */
	public String getC_DEFAULT_LENGTH() {
		if(c_DEFAULT_LENGTH == null){
			return "0";
		}
		return c_DEFAULT_LENGTH;
	}

	public void setC_DEFAULT_LENGTH(String cDEFAULTLENGTH) {
		c_DEFAULT_LENGTH = cDEFAULTLENGTH;
	}

	public String getC_COLUMN_ID() {
		return c_COLUMN_ID;
	}
	public void setC_COLUMN_ID(String cCOLUMNID) {
		c_COLUMN_ID = cCOLUMNID;
	}

	/**
	 * Compares ids as integers, so "2" sorts before "10" (2 - 10 = -8), unlike string order. A
	 * null or non-numeric id makes Integer.valueOf throw NumberFormatException.
	 */
	@Override
	public int compareTo(ColumnInfo o) {
		return Integer.valueOf(c_COLUMN_ID) - Integer.valueOf(o.getC_COLUMN_ID());
	}

	public boolean isSameNullAble() {
		return isSameNullAble;
	}

	public void setSameNullAble(boolean isSameNullAble) {
		this.isSameNullAble = isSameNullAble;
	}

	public String getC_DATATYPE_OLD() {
		return c_DATATYPE_OLD;
	}

	public void setC_DATATYPE_OLD(String cDATATYPEOLD) {
		c_DATATYPE_OLD = cDATATYPEOLD;
	}

}
