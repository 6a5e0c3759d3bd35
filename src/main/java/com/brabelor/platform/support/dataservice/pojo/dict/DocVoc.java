/*
 * Bean for a document-name vocabulary entry: four String fields with get/set pairs, each starting
 * as an empty string so a fresh instance returns non-null values.
 */
package com.brabelor.platform.support.dataservice.pojo.dict;

import com.brabelor.framework.api.common.co.BasePojo;

public class DocVoc extends BasePojo {
	private String c_VOC_CODE = "";// 文档名称词汇代码
	private String c_VOC_NAME = "";// 词汇名称
	private String c_VOC_VALUE = "";//词汇值
	private String c_DV_VOC_TYPE = "";//词汇类型
	/**
	 * Fixed value used by Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	public String getC_VOC_CODE() {
		return c_VOC_CODE;
	}
	public void setC_VOC_CODE(String cVOCCODE) {
		c_VOC_CODE = cVOCCODE;
	}
	public String getC_VOC_NAME() {
		return c_VOC_NAME;
	}
	public void setC_VOC_NAME(String cVOCNAME) {
		c_VOC_NAME = cVOCNAME;
	}
	public String getC_VOC_VALUE() {
		return c_VOC_VALUE;
	}
	public void setC_VOC_VALUE(String cVOCVALUE) {
		c_VOC_VALUE = cVOCVALUE;
	}
	public String getC_DV_VOC_TYPE() {
		return c_DV_VOC_TYPE;
	}
	public void setC_DV_VOC_TYPE(String cDVVOCTYPE) {
		c_DV_VOC_TYPE = cDVVOCTYPE;
	}
	
}
