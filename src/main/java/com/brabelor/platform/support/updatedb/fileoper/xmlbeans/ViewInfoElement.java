/*
 * JAXB wrapper binding each "row" child element to an XMLViewInfo in dataList, which starts empty;
 * the getter is transient so only the annotated field is bound.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class ViewInfoElement {
	
	public ViewInfoElement(){
		dataList = new ArrayList<XMLViewInfo>();
	}
	@XmlElement(name = "row")
	List<XMLViewInfo> dataList;
	@XmlTransient
	public List<XMLViewInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLViewInfo> dataList) {
		this.dataList = dataList;
	}
	
}
