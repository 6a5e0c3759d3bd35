/*
 * Seal permission record for electronic licence stamping. Because it extends BaseSealRelaInfo,
 * SealQueryCondition accepts it as a target class. It adds string columns for the seal, its user,
 * a business type, a password, and the users or posts allowed to skip that password.
 */
package com.brabelor.platform.support.seal.pojo;

/**
 * 电子证照签章权限表
 */
public class ElecSealRight extends BaseSealRelaInfo
{
	private static final long serialVersionUID = 1L;
	
	private String c_SEAL_NAME;//电子印章名称(业务章)
	private String c_SEAL_TYPE;//印章类型 业务章 comSeal 法人私章peosignature 作废章 cancelSeal
	private String c_SEAL_USER;//印章使用人 人员编码
	private String c_BUSS_TYPE;//企业章(单证类型自定义)
	private String c_SEAL_PWD;//印章密码
	/**
	 * User exemptions and post exemptions are separate columns, and each is a single string.
	 */
	private String c_NOPSD_USER;//免密码人员 人员编码
	private String c_NOPSD_POST;//免密码岗位 岗位信息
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
	public String getC_BUSS_TYPE()
	{
		return c_BUSS_TYPE;
	}
	public void setC_BUSS_TYPE(String c_BUSS_TYPE)
	{
		this.c_BUSS_TYPE = c_BUSS_TYPE;
	}
	public String getC_SEAL_PWD()
	{
		return c_SEAL_PWD;
	}
	public void setC_SEAL_PWD(String c_SEAL_PWD)
	{
		this.c_SEAL_PWD = c_SEAL_PWD;
	}
	public String getC_NOPSD_USER()
	{
		return c_NOPSD_USER;
	}
	public void setC_NOPSD_USER(String c_NOPSD_USER)
	{
		this.c_NOPSD_USER = c_NOPSD_USER;
	}
	public String getC_NOPSD_POST()
	{
		return c_NOPSD_POST;
	}
	public void setC_NOPSD_POST(String c_NOPSD_POST)
	{
		this.c_NOPSD_POST = c_NOPSD_POST;
	}
	
}
