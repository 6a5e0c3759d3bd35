/*
 * Extends ValidateNoPsdVo, so it carries the user, the no-password flag and both sessions, plus an
 * unlocked flag that defaults to false.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

/** 
 * @ClassName: ValidateNoPsdLockVo 
 * @Description: 验证用户存在入参
 */
@ControllerMixArgu
public class ValidateNoPsdLockVo extends ValidateNoPsdVo {

	/** 
	 * 是否解锁
	 */
	private boolean isUnlocked;
	public boolean isUnlocked() {
		return isUnlocked;
	}
	public void setUnlocked(boolean isUnlocked) {
		this.isUnlocked = isUnlocked;
	}
	
}
