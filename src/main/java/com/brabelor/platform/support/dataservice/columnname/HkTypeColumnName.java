/*
 * Enum of the environment-parameter-type table's columns; toString returns the constructor string,
 * so c_HK_NAME prints C_HK_NAME, unlike name().
 */
package com.brabelor.platform.support.dataservice.columnname;

/**
 * HK_TYPE 环境参数类型表字段枚举类
 */
public enum HkTypeColumnName {
	
	/**主键*/
	c_IDEN ("C_IDEN"),
	/**父节点*/
	c_HK_CODE_P ("C_HK_CODE_P"),
	/**环境参数类型代码*/
	c_HK_CODE ("C_HK_CODE"),
	/**环境参数类型名称*/
	c_HK_NAME ("C_HK_NAME"),
	/**执行方式*/
	c_DV_EXE_TYPE ("C_DV_EXE_TYPE"),
	/**id*/
	id ("");
	
	private String value;

	private HkTypeColumnName(String value) {
		this.value = value;
	}
	
	@Override
	public String toString(){
		return this.value.toString();
	}
}
