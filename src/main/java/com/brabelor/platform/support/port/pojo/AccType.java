/*
 * Account type record that inherits all its instance state from AuditableParamPojo.
 */
package com.brabelor.platform.support.port.pojo;

import com.brabelor.framework.api.common.co.AuditableParamPojo;

/**
 * 账户类型
 */
public class AccType extends AuditableParamPojo {

	private static final long serialVersionUID = 1L;
}
