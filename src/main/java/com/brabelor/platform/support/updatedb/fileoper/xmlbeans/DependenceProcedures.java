/*
 * JAXB wrapper binding each "procedure" child element to a DependenceProcedure; with no
 * constructor, the list is null until JAXB or setDataList assigns it.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class DependenceProcedures {

	@XmlElement(name = "procedure")
	private List<DependenceProcedure> dataList;
	@XmlTransient
	public List<DependenceProcedure> getDataList() {
		return dataList;
	}
	public void setDataList(List<DependenceProcedure> dataList) {
		this.dataList = dataList;
	}
}
