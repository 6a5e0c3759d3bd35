package com.brabelor.platform.support.system.user.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

/**
 * 登录助手接口
 *
 */
@RestfulSupported
public interface ILoginAssistService extends IServiceBus {
	/**
	 * 检测用户是否在线
	 * @param userCode 用户代码
	 * @param password 密码（当检测到某个在线用户是否是自己的同一用户时，提供该参数，则比较该在线用户和当前用户的密码，如果相同，则看作自己的同一个在线用户，直接把自己的原先同一用户踢下线）
	 * @return
	 */
	public String isUserOnLine(String userCode, String password);
	
	/**
	 * 踢使用指定用户登录的在线用户下线
	 * @param userCode
	 * @return
	 */
	public String kickUserOffConfirm(String userCode);

}
