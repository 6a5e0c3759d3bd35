/*
 * JAXB bean for one renameindex element, holding an index's current and previous names in the
 * currname and prevname attributes. TBRename reads it through RenameIndexs when it rebuilds
 * mappings.
 */
package com.brabelor.platform.support.updatedb.renameoper.xmlbeans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * 用于JAXB做与XML操作，自动根据XML关系对象自动生成关系树
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RenameIndex {

	@XmlAttribute(name = "currname")
	private String currName;
	
	/**
	 * TBRename uses this value as the key for the index rename in its per-table map.
	 */
	@XmlAttribute(name ="prevname")
	private String prevName;

	public String getCurrName() {
		return currName;
	}

	public void setCurrName(String currName) {
		this.currName = currName;
	}

	public String getPrevName() {
		return prevName;
	}
	
	public void setPrevName(String prevName) {
		this.prevName = prevName;
	}
}
