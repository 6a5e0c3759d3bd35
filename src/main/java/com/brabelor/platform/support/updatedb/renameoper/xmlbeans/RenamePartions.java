/*
 * Wraps the renamepartion children of a renametable's renamepartions element, with field access so
 * JAXB fills the list directly.
 */
package com.brabelor.platform.support.updatedb.renameoper.xmlbeans;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class RenamePartions {
	@XmlElement(name = "renamepartion")
	private List<RenamePartion> renamePartion;

	/**
	 * Transient getter, so the annotated field alone is bound.
	 */
	@XmlTransient
	public List<RenamePartion> getRenamePartion() {
		return renamePartion;
	}

	public void setRenamePartion(List<RenamePartion> renamePartion) {
		this.renamePartion = renamePartion;
	}
}
