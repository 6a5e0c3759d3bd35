/*
 * Declares a bus service that returns business types as a map of strings.
 */
package com.brabelor.platform.support.seal.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;

import java.util.HashMap;

/**
 * 业务类型定义
 */
public interface IBussTypeService extends IServiceBus {

	public HashMap<String, String> getBussTypeMap();
}
