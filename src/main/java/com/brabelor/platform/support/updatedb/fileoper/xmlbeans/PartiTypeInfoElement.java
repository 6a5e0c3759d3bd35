/*
 * JAXB wrapper binding each "row" child element to an XMLPartiTypeInfo in dataList, which the
 * constructor starts empty; the getter is transient so only the annotated field is bound.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class PartiTypeInfoElement {
	
	public PartiTypeInfoElement(){
		dataList = new ArrayList<XMLPartiTypeInfo>();
	}
	@XmlElement(name = "row")
	List<XMLPartiTypeInfo> dataList;
	@XmlTransient
	public List<XMLPartiTypeInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLPartiTypeInfo> dataList) {
		this.dataList = dataList;
	}
}
