/*
 * Marker type for user rights; it declares nothing beyond BasePojo's inherited members.
 */
package com.brabelor.platform.support.dataservice.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

/**
 * 用户权限
 */
public class UserRight extends BasePojo {

	private static final long serialVersionUID = 1L;
}
