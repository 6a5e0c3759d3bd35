/*
 * JAXB wrapper binding each "row" child element to an XMLDBInfo in dataList, which starts empty;
 * the getter is transient so only the annotated field is bound.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class DBInfoElement {
	
	public DBInfoElement(){
		dataList = new ArrayList<XMLDBInfo>();
	}
	@XmlElement(name = "row")
	List<XMLDBInfo> dataList;
	@XmlTransient
	public List<XMLDBInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLDBInfo> dataList) {
		this.dataList = dataList;
	}
}
