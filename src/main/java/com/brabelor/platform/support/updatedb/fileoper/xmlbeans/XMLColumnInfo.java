package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

/**
 * One JAXB row describing a table column by attributes: table and column name, data type, length,
 * precision, scale, nullability, default value, default length and column id. Every value is kept
 * as a String, so numeric-looking attributes such as c_DATALENGTH or c_COLUMN_ID arrive unparsed,
 * and an absent attribute leaves its field null. The getters are transient, so JAXB reads and
 * writes the fields directly.
 */
public class XMLColumnInfo {
	/**
	 * The explicit name in each annotation fixes the XML attribute, so a field can be renamed
	 * without changing the file format, but editing a name string stops existing files from
	 * filling that field.
	 */
	@XmlAttribute(name = "c_COLUMN_NAME")
	private String c_COLUMN_NAME;
	@XmlAttribute(name = "c_TABLE_NAME")
	private String c_TABLE_NAME;
	@XmlAttribute(name = "c_DATATYPE")
	private String c_DATATYPE;
	@XmlAttribute(name = "c_DATALENGTH" )
	private String c_DATALENGTH ;
	@XmlAttribute(name = "c_DATA_PRECISION")
	private String c_DATA_PRECISION ;
	@XmlAttribute(name = "c_DATA_SCALE" )
	private String c_DATA_SCALE ;
	@XmlAttribute(name = "c_NULLABLE")
	private String c_NULLABLE;
	@XmlAttribute(name = "c_DATADEFAULT" )
	private String c_DATADEFAULT;
	@XmlAttribute(name = "c_DEFAULT_LENGTH" )
	private String c_DEFAULT_LENGTH;
	@XmlAttribute(name = "c_COLUMN_ID" )
	private String c_COLUMN_ID;
	/**
	 * The setters take parameters without underscores yet assign the underscored fields; the
	 * getters are listed in a different order from the fields, which has no effect on binding.
	 */
	@XmlTransient
	public String getC_COLUMN_NAME() {
		return c_COLUMN_NAME;
	}
	public void setC_COLUMN_NAME(String cCOLUMNNAME) {
		c_COLUMN_NAME = cCOLUMNNAME;
	}
	@XmlTransient
	public String getC_TABLE_NAME() {
		return c_TABLE_NAME;
	}
	public void setC_TABLE_NAME(String cTABLENAME) {
		c_TABLE_NAME = cTABLENAME;
	}
	@XmlTransient
	public String getC_DATATYPE() {
		return c_DATATYPE;
	}
	public void setC_DATATYPE(String cDATATYPE) {
		c_DATATYPE = cDATATYPE;
	}
	@XmlTransient
	public String getC_NULLABLE() {
		return c_NULLABLE;
	}
	public void setC_NULLABLE(String cNULLABLE) {
		c_NULLABLE = cNULLABLE;
	}
	@XmlTransient
	public String getC_DATADEFAULT() {
		return c_DATADEFAULT;
	}
	public void setC_DATADEFAULT(String cDATADEFAULT) {
		c_DATADEFAULT = cDATADEFAULT;
	}
	@XmlTransient
	public String getC_DATALENGTH() {
		return c_DATALENGTH;
	}
	public void setC_DATALENGTH(String cDATALENGTH) {
		c_DATALENGTH = cDATALENGTH;
	}
	@XmlTransient
	public String getC_DATA_PRECISION() {
		return c_DATA_PRECISION;
	}
	public void setC_DATA_PRECISION(String cDATAPRECISION) {
		c_DATA_PRECISION = cDATAPRECISION;
	}
	@XmlTransient
	public String getC_DATA_SCALE() {
		return c_DATA_SCALE;
	}
	public void setC_DATA_SCALE(String cDATASCALE) {
		c_DATA_SCALE = cDATASCALE;
	}
	@XmlTransient
	public String getC_DEFAULT_LENGTH() {
		return c_DEFAULT_LENGTH;
	}
	public void setC_DEFAULT_LENGTH(String cDEFAULTLENGTH) {
		c_DEFAULT_LENGTH = cDEFAULTLENGTH;
	}
	@XmlTransient
	public String getC_COLUMN_ID() {
		return c_COLUMN_ID;
	}
	public void setC_COLUMN_ID(String cCOLUMNID) {
		c_COLUMN_ID = cCOLUMNID;
	}

	
}
