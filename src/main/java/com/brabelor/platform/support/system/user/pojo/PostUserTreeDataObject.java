/*
 * Post-user tree node type; it declares no members over BasePojo besides serialVersionUID.
 */
package com.brabelor.platform.support.system.user.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

/**
 * 岗位用户树节点
 */
public class PostUserTreeDataObject extends BasePojo {

	private static final long serialVersionUID = 1L;
}
