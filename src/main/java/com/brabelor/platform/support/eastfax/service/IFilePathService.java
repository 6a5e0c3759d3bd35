/*
 * Declares a RESTful-exposed service-bus contract that turns a type key into a path and resolves a
 * given path to an absolute one.
 */
package com.brabelor.platform.support.eastfax.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

/**
 * Description: 发送路径获取
 *
 */
@RestfulSupported
public interface IFilePathService extends IServiceBus{
	
	/**
	 * 
	 * 取得路径
	 * @param type
	 * @return
	 */
	public String getPathByType(String type);
	public String getAbsolutelyPath(String path);
}
