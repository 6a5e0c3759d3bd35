/*
 * Service contract for the update-log module that adds a row count query filtered by a parameter
 * map.
 */
package com.brabelor.platform.support.dbUpdateLog.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;

import java.util.HashMap;

public interface IDBUpLogService extends IServiceBus {
	/**
	 * 查询count
	 * @param paraMap
	 * @return int
	 */
	public int queryLogCount(HashMap<String,Object> paraMap);
}
