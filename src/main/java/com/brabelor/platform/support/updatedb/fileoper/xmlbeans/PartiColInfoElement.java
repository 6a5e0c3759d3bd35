/*
 * JAXB wrapper binding each "row" child element to an XMLPartiColInfo in dataList, which starts
 * empty; the getter is transient so JAXB binds only the annotated field.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class PartiColInfoElement {
	public PartiColInfoElement(){
		dataList = new ArrayList<XMLPartiColInfo>();
	}
	@XmlElement(name = "row")
	List<XMLPartiColInfo> dataList;
	@XmlTransient
	public List<XMLPartiColInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLPartiColInfo> dataList) {
		this.dataList = dataList;
	}
}
