/*
 * JAXB wrapper binding each "function" child element to a DependenceFunction; no constructor
 * creates the list, so it stays null until JAXB or setDataList assigns it.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class DependenceFunctions {
	@XmlElement(name = "function")
	private List<DependenceFunction> dataList;
	
	@XmlTransient
	public List<DependenceFunction> getDataList() {
		return dataList;
	}
	public void setDataList(List<DependenceFunction> dataList) {
		this.dataList = dataList;
	}
}
