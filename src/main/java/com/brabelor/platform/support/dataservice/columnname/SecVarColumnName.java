/*
 * Enum of column names for the processed-data classification table; toString returns the string
 * each constant was built with, not its name().
 */
package com.brabelor.platform.support.dataservice.columnname;

/**
 * 处理数据分类表字段信息枚举
 */
public enum SecVarColumnName {

	//处理数据分类代码
	c_SEC_VAR_CODE("C_SEC_VAR_CODE"),   
	//处理数据分类名称
	c_SEC_VAR_NAME("C_SEC_VAR_NAME"),   
	//数据类型
	c_DA_CODE ("C_DA_CODE"),            
	//数据类型代码父级  
	c_DA_CODE_P ("C_DA_CODE_P"),        
	//描述
	c_DESC (""),                  
	//操作员
	operator (""),              
	//审核日期
	auditDate (""),           
	//修改人
	modifier (""),              
	//修改日期
	modifyDate (""),         
	//审核状态
	auditState (""),         
	//修改状态
	c_DV_STATE ("C_DV_STATE"),          
	//id
	id ("C_IDEN");                      

	private String value;

	SecVarColumnName(String value) {
		this.value = value;
	}
	
	@Override
	public String toString(){
		// Constant name and column text need not match: id prints C_IDEN.
		return this.value.toString();
	}
}
