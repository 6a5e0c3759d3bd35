/*
 * Ties a base seal relation to a port code. The code starts as an empty string, so it reads
 * non-null until it is set.
 */
package com.brabelor.platform.support.seal.pojo;

/**
 * 描述：基础印章与组合关系
 */
public class PortSelaRelaInfo extends BaseSealRelaInfo
{
	private static final long serialVersionUID = 1L;
	private String c_PORT_CODE = "";

	public String getC_PORT_CODE()
	{
		return c_PORT_CODE;
	}

	public void setC_PORT_CODE(String c_PORT_CODE)
	{
		this.c_PORT_CODE = c_PORT_CODE;
	}
	
	
}
