/*
 * JAXB wrapper binding each "row" child element to an XMLConstrInfo in dataList; the list starts
 * empty, and the transient getter keeps JAXB from binding the list twice.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class ConstrInfoElement {
	public ConstrInfoElement(){
		dataList = new ArrayList<XMLConstrInfo>();
	}
	@XmlElement(name = "row")
	List<XMLConstrInfo> dataList;
	@XmlTransient
	public List<XMLConstrInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLConstrInfo> dataList) {
		this.dataList = dataList;
	}
}
