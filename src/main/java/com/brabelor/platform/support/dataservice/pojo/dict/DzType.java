/*
 * Subclass of BasePojo that declares no fields of its own besides serialVersionUID.
 */
package com.brabelor.platform.support.dataservice.pojo.dict;

import com.brabelor.framework.api.common.co.BasePojo;

/**
 * 对照因子类型
 */
public class DzType extends BasePojo {

	private static final long serialVersionUID = 1L;
}
