/*
 * JAXB wrapper that binds each "row" child element to an XMLAliasInfo in dataList; the constructor
 * starts an empty list, and the getter is transient so only the annotated field is bound.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class AliasInfoElement {
	public AliasInfoElement(){
		dataList = new ArrayList<XMLAliasInfo>();
	}
	@XmlElement(name = "row")
	List<XMLAliasInfo> dataList;
	@XmlTransient
	public List<XMLAliasInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLAliasInfo> dataList) {
		this.dataList = dataList;
	}
}
