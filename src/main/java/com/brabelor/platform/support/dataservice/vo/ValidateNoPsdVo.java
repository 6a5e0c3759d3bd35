/*
 * Request argument for checking that a user exists: it adds the User object and a
 * no-password-login flag to the two sessions inherited from BaseLoginVo.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.common.co.User;
import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

/** 
 * @ClassName: ValidateNoPsdVo 
 * @Description: 验证用户存在入参
 */
@ControllerMixArgu
public class ValidateNoPsdVo extends BaseLoginVo {

	/** 
	 * 用户对象 
	 */
	private User user;
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	
	/** 
	 * 是否免登陆
	 */
	private boolean isNoPsdLogin;
	/**
	 * Under JavaBeans naming these accessors define the property noPsdLogin, not isNoPsdLogin.
	 */
	public boolean isNoPsdLogin() {
		return isNoPsdLogin;
	}
	public void setNoPsdLogin(boolean isNoPsdLogin) {
		this.isNoPsdLogin = isNoPsdLogin;
	}
	
}
