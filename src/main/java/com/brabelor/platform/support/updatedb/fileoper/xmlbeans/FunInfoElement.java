/*
 * JAXB wrapper binding each "row" child element to an XMLFunInfo in dataList, which starts empty;
 * the getter is transient so only the annotated field is bound.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class FunInfoElement {

	public FunInfoElement(){
		dataList = new ArrayList<XMLFunInfo>();
	}
	@XmlElement(name = "row")
	List<XMLFunInfo> dataList;
	@XmlTransient
	public List<XMLFunInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLFunInfo> dataList) {
		this.dataList = dataList;
	}
}
