/*
 * One JAXB row pairing an alias name with a real name, each stored in an XML attribute of the same
 * name; the getters are transient, so only the annotated fields are bound, and an absent attribute
 * leaves its field null.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

public class XMLAliasInfo {

	@XmlAttribute(name = "aliasName")
	private String aliasName;
	
	@XmlAttribute(name = "realName")
	private String realName;
	
	@XmlTransient
	public String getAliasName() {
		return aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}
	@XmlTransient
	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

}
