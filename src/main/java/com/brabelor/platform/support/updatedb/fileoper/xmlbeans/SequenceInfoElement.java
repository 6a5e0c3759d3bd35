/*
 * JAXB wrapper binding each "row" child element to an XMLSequenceInfo in dataList; the list starts
 * empty, and the transient getter keeps JAXB from binding it twice.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class SequenceInfoElement {
	
	public SequenceInfoElement(){
		dataList = new ArrayList<XMLSequenceInfo>();
	}
	@XmlElement(name = "row")
	List<XMLSequenceInfo> dataList;
	@XmlTransient
	public List<XMLSequenceInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLSequenceInfo> dataList) {
		this.dataList = dataList;
	}
}
