/*
 * Holds a view name and its text as the XML attributes c_VIEW_NAME and c_TEXT. It is not a root
 * element, so it is bound only when nested inside another JAXB type.
 */
package com.brabelor.platform.support.updatedb.fileoper.xmlbeans;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

public class XMLViewInfo {
	
    @XmlAttribute(name = "c_VIEW_NAME")
    private String c_VIEW_NAME;
    @XmlAttribute(name = "c_TEXT")
    private String c_TEXT;
    
    /**
     * 视图名字
     */
    @XmlTransient
	public String getC_VIEW_NAME() {
		return c_VIEW_NAME;
	}
	
	public void setC_VIEW_NAME(String cVIEWNAME) {
		c_VIEW_NAME = cVIEWNAME;
	}

    /**
     * The getters are marked transient so that the annotated fields alone supply the attributes
     * and each one is mapped once.
     */
    @XmlTransient
	public String getC_TEXT() {
		return c_TEXT;
	}

	public void setC_TEXT(String cTEXT) {
		c_TEXT = cTEXT;
	}
}
