/*
 * Plain data holder pairing a user code with one MAC address string; fields are set and read only
 * through the getters and setters.
 */
package com.brabelor.platform.support.system.user.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

/**
 * 用户MAC地址的和用户代码的对象
 * 提供了两个字段，用户代码c_USER_CODE，和MAC地址编号c_MAC
 *
 */
public class UserMACs extends BasePojo {

	private static final long serialVersionUID = 1L;
	private String c_USER_CODE;
	private String c_MAC;
	public String getC_USER_CODE() {
		return c_USER_CODE;
	}
	public void setC_USER_CODE(String c_USER_CODE) {
		this.c_USER_CODE = c_USER_CODE;
	}
	public String getC_MAC() {
		return c_MAC;
	}
	public void setC_MAC(String c_MAC) {
		this.c_MAC = c_MAC;
	}
	/**
	 * Static accessor that returns the serialization version constant, 1L, rather than any
	 * per-instance data.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
