/*
 * Holds a sequence's settings: name, minimum and maximum, increment, cycle and order flags, cache
 * size and c_LASE_NUMBER. All are strings returned exactly as set, so a getter yields null for an
 * unset field, and nothing here parses or checks the numbers.
 */
package com.brabelor.platform.support.updatedb.structoper.pojo;

/**
 * 序列信息
 * 
 */
public class SequenceInfo {
	// 序列名
	private String c_SEQUENCE_NAME;
	// 最小值
	private String c_MIN_VALUE;
	// 最大值
	private String c_MAX_VALUE;
	// 步长
	private String c_INCREMENT_BY;
	// 是否循环
    private String c_CYCLE_FLAG;
    // 是否有序
    private String c_ORDER_FLAG;
    // 缓存
    private String c_CACHE_SIZE;
	// 最后一个序列的数字
	private String c_LASE_NUMBER;

	public String getC_SEQUENCE_NAME() {
		return c_SEQUENCE_NAME;
	}

	public void setC_SEQUENCE_NAME(String cSEQUENCENAME) {
		c_SEQUENCE_NAME = cSEQUENCENAME;
	}

	public String getC_MIN_VALUE() {
		return c_MIN_VALUE;
	}

	public void setC_MIN_VALUE(String cMINVALUE) {
		c_MIN_VALUE = cMINVALUE;
	}

	public String getC_MAX_VALUE() {
		return c_MAX_VALUE;
	}

	public void setC_MAX_VALUE(String cMAXVALUE) {
		c_MAX_VALUE = cMAXVALUE;
	}

	/**
	 * The increment is a string like the limits, so any arithmetic on it needs parsing by the
	 * caller.
	 */
	public String getC_INCREMENT_BY() {
		return c_INCREMENT_BY;
	}

	public void setC_INCREMENT_BY(String cINCREMENTBY) {
		c_INCREMENT_BY = cINCREMENTBY;
	}

	public String getC_CYCLE_FLAG() {
		return c_CYCLE_FLAG;
	}

	public void setC_CYCLE_FLAG(String cCYCLEFLAG) {
		c_CYCLE_FLAG = cCYCLEFLAG;
	}

	public String getC_ORDER_FLAG() {
		return c_ORDER_FLAG;
	}

	public void setC_ORDER_FLAG(String cORDERFLAG) {
		c_ORDER_FLAG = cORDERFLAG;
	}

	public String getC_CACHE_SIZE() {
		return c_CACHE_SIZE;
	}

	public void setC_CACHE_SIZE(String cCACHESIZE) {
		c_CACHE_SIZE = cCACHESIZE;
	}

	public String getC_LASE_NUMBER() {
		return c_LASE_NUMBER;
	}

	public void setC_LASE_NUMBER(String cLASENUMBER) {
		c_LASE_NUMBER = cLASENUMBER;
	}

}
