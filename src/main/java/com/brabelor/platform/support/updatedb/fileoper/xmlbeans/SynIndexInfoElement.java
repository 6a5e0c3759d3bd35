/*
 * JAXB wrapper shaped like IndexInfoElement: each "row" child element becomes an XMLIndexInfo in
 * dataList, which starts empty, and the transient getter leaves binding to the field.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class SynIndexInfoElement {
	
	public SynIndexInfoElement(){
		dataList = new ArrayList<XMLIndexInfo>();
	}
	@XmlElement(name = "row")
	List<XMLIndexInfo> dataList;
	@XmlTransient
	public List<XMLIndexInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLIndexInfo> dataList) {
		this.dataList = dataList;
	}
}
