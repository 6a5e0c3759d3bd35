/*
 * JAXB wrapper binding each "row" child element to an XMLProInfo in dataList, which starts empty;
 * the getter is transient so only the annotated field is bound.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class ProInfoElement {

	public ProInfoElement(){
		dataList = new ArrayList<XMLProInfo>();
	}
	@XmlElement(name = "row")
	List<XMLProInfo> dataList;
	@XmlTransient
	public List<XMLProInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLProInfo> dataList) {
		this.dataList = dataList;
	}
}
