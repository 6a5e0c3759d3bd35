/*
 * JAXB-bound bean for an XML root element named upgrade. It carries two attributes, startInit and
 * backup, as raw strings, and field access means JAXB reads and writes the fields directly.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于JAXB做与XML操作，自动根据XML关系对象自动生成关系树
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "upgrade")
public class XMLUpgradeDB {

	/**
	 * Kept as a String with no parsing or default, so an absent attribute stays null.
	 */
	@XmlAttribute(name = "startInit")
	private String startInit;
	
	@XmlAttribute(name = "backup")
	private String backup;
	
	public String getBackup() {
		return backup;
	}

	public void setBackup(String backup) {
		this.backup = backup;
	}

	public String getStartInit()
	{
	    return startInit;
	}

	public void setStartInit(String startInit)
	{
	    this.startInit = startInit;
	}

}
