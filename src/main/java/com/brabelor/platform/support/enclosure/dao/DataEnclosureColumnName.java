/*
 * Maps each attachment field to the column label the DAO passes to ResultSet.getString. toString
 * returns that label; for example, c_Data_Id gives C_DATAID and id gives C_IDEN.
 */
package com.brabelor.platform.support.enclosure.dao;

public enum DataEnclosureColumnName {
	c_Fun_Code("C_FUN_CODE"),
	c_Data_Id("C_DATAID"),
	c_FileName_L("C_FILENAME_L"),
	c_FileName_S("C_FILENAME_S"),
	c_OperUser("C_OPERATOR"),	
	c_OperDate("C_DATETIME"),
	c_Desc("c_DESC"),   //邮件中文名称
	c_Port_Code("c_Port_Code"),    //传真功能
	c_Fax_Number("c_Fax_Number"),   //传真功能
	c_Fax_Status("c_Fax_Status"),//传真功能
	c_File_Type("c_File_Type"),
	c_EMAIL_NUMBER("C_EMAIL_NUMBER"),   //邮件编号
	c_VIRTUAL_CODE("c_VIRTUAL_CODE"),//虚拟代码
	c_TYPE("c_TYPE"),
	id("C_IDEN");
	/**
	 * Set once per constant by the constructor, and every constant passes a non-null label.
	 */
	String value = null;

	private DataEnclosureColumnName(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value.toString();
	}
	
}
