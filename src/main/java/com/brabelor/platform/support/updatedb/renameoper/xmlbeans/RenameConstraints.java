/*
 * Wraps the renameconstraint children of a renametable's renameconstraints element, with field
 * access so JAXB fills the list directly. TBRename checks both this wrapper and its list for null
 * before use.
 */
package com.brabelor.platform.support.updatedb.renameoper.xmlbeans;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class RenameConstraints {

	@XmlElement(name = "renameconstraint")
	private List<RenameConstraint> renameConstraint;

	/**
	 * Transient getter, so the annotated field alone defines the mapping.
	 */
	@XmlTransient
	public List<RenameConstraint> getRenameConstraint() {
		return renameConstraint;
	}

	public void setRenameConstraint(List<RenameConstraint> renameConstraint) {
		this.renameConstraint = renameConstraint;
	}
}
