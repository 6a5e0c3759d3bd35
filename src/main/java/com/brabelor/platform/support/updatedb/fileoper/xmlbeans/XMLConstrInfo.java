/*
 * One JAXB row holding constraint name, table name, column name, constraint type and column
 * position, each read from and written to the XML attribute named in its annotation. All values
 * are Strings, so c_COLUMN_POSITION arrives unparsed, and any attribute absent from a row leaves
 * its field null.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

public class XMLConstrInfo {
	@XmlAttribute(name = "c_CONSTRAINT_NAME")
	private String c_CONSTRAINT_NAME;
	@XmlAttribute(name = "c_TABLE_NAME")
	private String c_TABLE_NAME;
	@XmlAttribute(name = "c_COLUMN_NAME")
	private String c_COLUMN_NAME;
	@XmlAttribute(name = "c_CONSTRAINT_TYPE" )
	private String c_CONSTRAINT_TYPE;
	/**
	 * Position is kept as text, so comparing two positions as strings would order "10" before "2".
	 */
	@XmlAttribute(name = "c_COLUMN_POSITION")
	private String c_COLUMN_POSITION;
	/**
	 * Getters are transient so that JAXB binds only the annotated fields and does not create a
	 * second property per getter.
	 */
	@XmlTransient
	public String getC_CONSTRAINT_NAME() {
		return c_CONSTRAINT_NAME;
	}
	public void setC_CONSTRAINT_NAME(String cCONSTRAINTNAME) {
		c_CONSTRAINT_NAME = cCONSTRAINTNAME;
	}
	@XmlTransient
	public String getC_TABLE_NAME() {
		return c_TABLE_NAME;
	}
	public void setC_TABLE_NAME(String cTABLENAME) {
		c_TABLE_NAME = cTABLENAME;
	}
	@XmlTransient
	public String getC_COLUMN_NAME() {
		return c_COLUMN_NAME;
	}
	public void setC_COLUMN_NAME(String cCOLUMNNAME) {
		c_COLUMN_NAME = cCOLUMNNAME;
	}
	@XmlTransient
	public String getC_CONSTRAINT_TYPE() {
		return c_CONSTRAINT_TYPE;
	}
	public void setC_CONSTRAINT_TYPE(String cCONSTRAINTTYPE) {
		c_CONSTRAINT_TYPE = cCONSTRAINTTYPE;
	}
	@XmlTransient
	public String getC_COLUMN_POSITION() {
		return c_COLUMN_POSITION;
	}
	public void setC_COLUMN_POSITION(String cCOLUMNPOSITION) {
		c_COLUMN_POSITION = cCOLUMNPOSITION;
	}

	
}
