/*
 * JAXB wrapper binding each "row" child element to an XMLTypeInfo in dataList; the list starts
 * empty, and the getter is transient so only the annotated field is bound.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class TypeInfoElement {

	public TypeInfoElement(){
		dataList = new ArrayList<XMLTypeInfo>();
	}
	@XmlElement(name = "row")
	List<XMLTypeInfo> dataList;
	@XmlTransient
	public List<XMLTypeInfo> getDataList() {
		return dataList;
	}
	public void setDataList(List<XMLTypeInfo> dataList) {
		this.dataList = dataList;
	}
	
	
}
