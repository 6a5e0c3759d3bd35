/*
 * Logout request argument: it inherits both sessions from BaseLoginVo and adds a user dynamic id
 * string.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

/** 
 * @ClassName: LoginOffVo 
 * @Description: 登出入参
 */
@ControllerMixArgu
public class LoginOffVo extends BaseLoginVo {
	
	private String userDynamicId;
	public String getUserDynamicId() {
		return userDynamicId;
	}
	public void setUserDynamicId(String userDynamicId) {
		this.userDynamicId = userDynamicId;
	}
}
