/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.mvc.biz;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.PageInation;
import com.brabelor.framework.api.exception.YssRuntimeException;
import com.brabelor.framework.api.mvc.dao.GeneralDao;

import java.util.List;
import java.util.Map;

/**
 * 业务服务基类，查询交给dao
 */
public class ServiceBus<T> implements IServiceBus {
	protected GeneralDao dao;
	protected String menuId;

	public <K extends BasePojo> List<K> queryPageListByCondition(Map<String, Object> paraMap, PageInation page) {
		try {
			return dao.queryPageListByCondition(paraMap, page);
		} catch (Exception e) {
			throw new YssRuntimeException("查询数据失败", e);
		}
	}

	public int queryCount(Map<String, Object> paraMap) {
		try {
			return dao.queryCount(paraMap);
		} catch (Exception e) {
			throw new YssRuntimeException("查询数量失败", e);
		}
	}
}
