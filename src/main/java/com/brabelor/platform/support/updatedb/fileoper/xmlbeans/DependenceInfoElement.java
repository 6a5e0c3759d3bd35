/*
 * Holds the three sections of a dependence block, the "views", "functions" and "procedures"
 * elements, each bound by JAXB to its own wrapper type. The fields carry the bindings and the
 * getters are transient, so JAXB works on the fields directly, and a section whose element is
 * absent stays null.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public class DependenceInfoElement {

	@XmlElement(name = "views")
	private DependenceViews dependenceViews;
	
	@XmlElement(name = "functions")
	private DependenceFunctions dependenceFunctions;
	
	@XmlElement(name = "procedures")
	private DependenceProcedures dependenceProcedures;
	
	public DependenceInfoElement(){

	}

	
	@XmlTransient
	public DependenceViews getDependenceViews() {
		return dependenceViews;
	}

	/**
	 * Because binding goes through the fields, this setter's singular name, unlike its getter's,
	 * has no effect on the XML mapping.
	 */
	public void setDependenceView(DependenceViews dependenceViews) {
		this.dependenceViews = dependenceViews;
	}
	@XmlTransient
	public DependenceFunctions getDependenceFunctions() {
		return dependenceFunctions;
	}
	public void setDependenceFunction(DependenceFunctions dependenceFunctions) {
		this.dependenceFunctions = dependenceFunctions;
	}
	@XmlTransient
	public DependenceProcedures getDependenceProcedures() {
		return dependenceProcedures;
	}
	public void setDependenceProcedures(DependenceProcedures dependenceProcedures) {
		this.dependenceProcedures = dependenceProcedures;
	}
	
}
