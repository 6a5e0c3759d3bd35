/*
 * Bean for one environment-parameter-type row. Its five fields match the columns listed in
 * HkTypeColumnName apart from id, and each starts as an empty string, so getters return non-null
 * until a setter is given null.
 */
package com.brabelor.platform.support.dataservice.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

public class HkType extends BasePojo {
	private static final long serialVersionUID = -2851650637836582731L;
	private String C_IDEN = "";//ID列名  ID
    private String C_HK_CODE_P = "";//父节点代码  父级
    private String C_HK_CODE = "";//环境参数类型代码  类型代码
	private String C_HK_NAME = "";//环境参数类型名称 不能为空
    private  String C_DV_EXE_TYPE="";//S环境参数类型（文件格式类型、默认）
	public String getC_IDEN() {
		return C_IDEN;
	}
	public void setC_IDEN(String c_IDEN) {
		C_IDEN = c_IDEN;
	}
	public String getC_HK_CODE_P() {
		return C_HK_CODE_P;
	}
	public void setC_HK_CODE_P(String c_HK_CODE_P) {
		C_HK_CODE_P = c_HK_CODE_P;
	}
	public String getC_HK_CODE() {
		return C_HK_CODE;
	}
	public void setC_HK_CODE(String c_HK_CODE) {
		C_HK_CODE = c_HK_CODE;
	}
	public String getC_HK_NAME() {
		return C_HK_NAME;
	}
	public void setC_HK_NAME(String c_HK_NAME) {
		C_HK_NAME = c_HK_NAME;
	}
	/**
	 * Static accessor for the serialization id; it reads the constant and has no link to instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getC_DV_EXE_TYPE() {
		return C_DV_EXE_TYPE;
	}
	public void setC_DV_EXE_TYPE(String c_DV_EXE_TYPE) {
		C_DV_EXE_TYPE = c_DV_EXE_TYPE;
	}
	
}
