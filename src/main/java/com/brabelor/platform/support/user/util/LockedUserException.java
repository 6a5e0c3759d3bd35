/*
 * A DataAccessException subtype that only forwards its message and cause to the parent
 * constructor.
 */
package com.brabelor.platform.support.user.util;

import com.brabelor.framework.api.exception.DataAccessException;

/**
 * 封装用户异常状态异常，如锁定，禁用等状态不能登录
 */
public class LockedUserException extends DataAccessException {

	private static final long serialVersionUID = 5988340686528810828L;

	public LockedUserException(String msg, Exception e) {
		super(msg, e);
	}

}
