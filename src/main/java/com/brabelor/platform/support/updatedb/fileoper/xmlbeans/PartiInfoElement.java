/*
 * JAXB wrapper binding each "row" child element to an XMLPartiInfo in dataList; the list starts
 * empty, and the transient getter keeps JAXB to the annotated field.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class PartiInfoElement {
	
	public PartiInfoElement(){
		dataList = new ArrayList<XMLPartiInfo>();
	}
	@XmlElement(name = "row")
	List<XMLPartiInfo> dataList;
	@XmlTransient
	public List<XMLPartiInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLPartiInfo> dataList) {
		this.dataList = dataList;
	}
}
