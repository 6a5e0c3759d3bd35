/*
 * JAXB wrapper binding each "view" child element to a DependenceView; no constructor sets the
 * list, so it stays null until JAXB or setDataList assigns it.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class DependenceViews {

	@XmlElement(name = "view")
	private List<DependenceView> dataList;
	
	@XmlTransient
	public List<DependenceView> getDataList() {
		return dataList;
	}
	public void setDataList(List<DependenceView> dataList) {
		this.dataList = dataList;
	}
}
