/*
 * Enum pairing each dictionary-item field with its column name, which toString returns.
 */
package com.brabelor.platform.support.dataservice.columnname;

/**
 * 字典项表字段信息枚举
 */
public enum DvaItemColumnName {
	
	c_DVA_ITEM_CODE ("C_DVA_ITEM_CODE"),         // 表征因子代码
	c_DVA_ITEM_NAME ("C_DVA_ITEM_NAME"),         // 表征因子名称
	c_DVA_ITEM_CODE_P ("C_DVA_ITEM_CODE_P"),     // 字典项父级代码
	n_ORDER ("N_ORDER"),                         // 排序号
	n_DETAIL ("N_DETAIL"),                       // 是否详情字段
	id ("");                                     // id
	
	private String value;

	DvaItemColumnName(String value) {
		this.value = value;
	}
	
	@Override
	public String toString(){
		// Differs from name() in case: c_DVA_ITEM_CODE prints as C_DVA_ITEM_CODE.
		return this.value.toString();
	}
}
