/*
 * Declares seal-permission queries: permission definitions by business type, the permissions a
 * given user may use for a seal, and a seal password check.
 */
package com.brabelor.platform.support.seal.service;

import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.seal.pojo.ElecSealRight;
import com.brabelor.platform.support.seal.vo.CheckSealPwdVo;

import java.util.List;

/**
 * 电子印章权限服务
 *
 */
@RestfulSupported
public interface IElecSealRightService extends IServiceBus {

	/**
	 * 根据业务类型查询权限定义的信息(不需要考虑授权人)
	 *
	 * @param C_BUSS_TYPE
	 * @return
	 */
	public List<ElecSealRight> queryElecSealRightByBussType(
			String C_BUSS_TYPE) throws DataAccessException;

	/**
	 * 查询用户当前可以使用的印章权限的集合
	 *
	 * @param C_BUSS_TYPE
	 * @param C_SEAL_CODE
	 * @param userCode
	 * @param sealId
	 * @return
	 */
	public List<ElecSealRight> queryElecSealRightUserEnable(String C_BUSS_TYPE, String C_SEAL_CODE, String userCode, String sealId);


	/**
	 * Exposed as the checkSealPwd controller method, whose request is bound as CheckSealPwdVo; its
	 * bean and pwd entries map to the two parameters, and the outcome comes back as a string.
	 */
	@LinkControllerMethod(value = "checkSealPwd",arguTypes = {CheckSealPwdVo.class})
	public String checkSealPwd(@LinkControllerMethodArgu("bean") ElecSealRight b, @LinkControllerMethodArgu("pwd")String pwd) throws DataAccessException;

}
