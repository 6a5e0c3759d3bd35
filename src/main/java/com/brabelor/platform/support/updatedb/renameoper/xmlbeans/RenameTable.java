/*
 * JAXB bean for one renametable element: the table's previous and current names as attributes,
 * plus optional containers for index, constraint and partition renames. TBRename groups its loaded
 * map by prevName and pulls index and constraint renames from here. Getters for the container
 * fields are transient, so only the fields are bound.
 */
package com.brabelor.platform.support.updatedb.renameoper.xmlbeans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 用于JAXB做与XML操作，自动根据XML关系对象自动生成关系树
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RenameTable {

	@XmlElement(name = "renameindexs")
	private RenameIndexs renameIndexs;
	
	@XmlElement(name = "renameconstraints")
	private RenameConstraints renameConstraints;
	
	/**
	 * Bound from the file but not read by TBRename's loader.
	 */
	@XmlElement(name = "renamepartions")
	private RenamePartions renamePartions;
	
	
	/**
	 * Absent when only index, constraint or partition renames have been written for the table,
	 * because TBRename sets this attribute only for a Table rename.
	 */
	@XmlAttribute(name = "currname")
	private String currName;
	
	/**
	 * Always written when TBRename creates the element, and used as the lookup key both in the
	 * file and in the in-memory map.
	 */
	@XmlAttribute(name ="prevname")
	private String prevName;

	@XmlTransient
	public RenameIndexs getRenameIndexs() {
		return renameIndexs;
	}

	public void setRenameIndexs(RenameIndexs renameIndexs) {
		this.renameIndexs = renameIndexs;
	}

	@XmlTransient
	public RenameConstraints getRenameConstraints() {
		return renameConstraints;
	}

	public void setRenameConstraints(RenameConstraints renameConstraints) {
		this.renameConstraints = renameConstraints;
	}

	public String getCurrName() {
		return currName;
	}

	public void setCurrName(String currName) {
		this.currName = currName;
	}

	public String getPrevName() {
		return prevName;
	}

	public void setPrevName(String prevName) {
		this.prevName = prevName;
	}

	@XmlTransient
	public RenamePartions getRenamePartions() {
		return renamePartions;
	}

	public void setRenamePartions(RenamePartions renamePartions) {
		this.renamePartions = renamePartions;
	}
}
