/*
 * Adds a data type string to the CorpOrg organisation record; it starts as an empty string, so
 * reading it before it is set gives no null.
 */
package com.brabelor.platform.support.dataservice.pojo;

import com.brabelor.framework.api.common.co.CorpOrg;

/**
 * 
 * <p>
 * Title:  机构用户关联对象   
 * </p>
 * <p>
 * Description: 用于处理用户与机构关联
 * </p>
 */

public class CorpUser extends CorpOrg{
	private static final long serialVersionUID = 1L;
	private String c_DATA_TYPE = "";

	public String getC_DATA_TYPE() {
		return c_DATA_TYPE;
	}

	public void setC_DATA_TYPE(String cDATATYPE) {
		c_DATA_TYPE = cDATATYPE;
	}
}
