/*
 * Root of the backup mapping XML, bound to renametables and holding the renametable list. TBRename
 * unmarshals this type to rebuild its in-memory map and writes the same element as the root of a
 * new file.
 */
package com.brabelor.platform.support.updatedb.renameoper.xmlbeans;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 用于JAXB做与XML操作，自动根据XML关系对象自动生成关系树
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "renametables")
public class RenameTables {

	/**
	 * Repeated renametable children map here in document order.
	 */
	@XmlElement(name = "renametable")
	private List<RenameTable> renameTable;

	@XmlTransient
	public List<RenameTable> getRenameTable() {
		return renameTable;
	}

	public void setRenameTable(List<RenameTable> renameTable) {
		this.renameTable = renameTable;
	}
}
