/*
 * Base type for records related to electronic seals, adding nothing to AuditableParamPojo.
 */
package com.brabelor.platform.support.seal.pojo;

import com.brabelor.framework.api.common.co.AuditableParamPojo;

/**
 * 电子印章关联信息基类
 */
public class BaseSealRelaInfo extends AuditableParamPojo {

	private static final long serialVersionUID = 1L;
}
