/*
 * Wraps the renameindex children of a renametable's renameindexs element. TBRename checks both the
 * wrapper and the list for null before iterating.
 */
package com.brabelor.platform.support.updatedb.renameoper.xmlbeans;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class RenameIndexs {

	@XmlElement(name = "renameindex")
	private List<RenameIndex> renameIndex;

	/**
	 * Transient getter, so the annotated field alone is bound.
	 */
	@XmlTransient
	public List<RenameIndex> getRenameIndex() {
		return renameIndex;
	}

	public void setRenameIndex(List<RenameIndex> renameIndex) {
		this.renameIndex = renameIndex;
	}
}
