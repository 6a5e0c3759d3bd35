/*
 * JAXB wrapper binding every "row" child element to an XMLColumnInfo in dataList, which starts
 * empty; the getter is transient so JAXB binds the annotated field only, not a second property.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class ColumnInfoElement {

	public ColumnInfoElement(){
		dataList = new ArrayList<XMLColumnInfo>();
	}
	@XmlElement(name = "row")
	List<XMLColumnInfo> dataList;

	@XmlTransient
	public List<XMLColumnInfo> getDataList() {
		return dataList;
	}

	public void setDataList(List<XMLColumnInfo> dataList) {
		this.dataList = dataList;
	}
}
