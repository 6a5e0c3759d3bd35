/*
 * Holds one seal used in electronic licence stamping as six string columns on top of
 * AuditableParamPojo. It is joined to BaseSealRelaInfo through the seal code.
 */
package com.brabelor.platform.support.seal.pojo;

import com.brabelor.framework.api.common.co.AuditableParamPojo;

/**
 * 电子证照签章的关系表
 */
public class ElecSealFile extends AuditableParamPojo
{
	private static final long serialVersionUID = 1L;
    
	private String c_SEAL_CODE;//印章编码 与 和附表关联 BaseSealRelaInfo
	private String c_SEAL_NAME;//印章名称 用于模糊查询
	/**
	 * The type is a free string; the three codes in the note are the only ones named in this file.
	 */
	private String c_SEAL_TYPE;//印章类型 业务章 comSeal 法人私章peosignature 作废章 cancelSeal
	private String c_SEAL_USER;//印章使用人 人员编码 为空则对所有人有效
	private String c_IMG;//印章图片 印章类型为印章时有效
	private String c_MD5;//印章验印的MD5码 印章类型为印章时有效
	/**
	 * The accessors store and return values unchanged, so type codes, user codes and the MD5 text
	 * are not checked here.
	 */
	public String getC_SEAL_CODE()
	{
		return c_SEAL_CODE;
	}
	public void setC_SEAL_CODE(String c_SEAL_CODE)
	{
		this.c_SEAL_CODE = c_SEAL_CODE;
	}
	public String getC_SEAL_NAME()
	{
		return c_SEAL_NAME;
	}
	public void setC_SEAL_NAME(String c_SEAL_NAME)
	{
		this.c_SEAL_NAME = c_SEAL_NAME;
	}
	public String getC_SEAL_TYPE()
	{
		return c_SEAL_TYPE;
	}
	public void setC_SEAL_TYPE(String c_SEAL_TYPE)
	{
		this.c_SEAL_TYPE = c_SEAL_TYPE;
	}
	public String getC_SEAL_USER()
	{
		return c_SEAL_USER;
	}
	public void setC_SEAL_USER(String c_SEAL_USER)
	{
		this.c_SEAL_USER = c_SEAL_USER;
	}
	public String getC_IMG()
	{
		return c_IMG;
	}
	public void setC_IMG(String c_IMG)
	{
		this.c_IMG = c_IMG;
	}
	public String getC_MD5()
	{
		return c_MD5;
	}
	public void setC_MD5(String c_MD5)
	{
		this.c_MD5 = c_MD5;
	}
	
}
