/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.mvc.biz;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.PageInation;

import java.util.List;
import java.util.Map;

public interface IServiceBus extends IService {
	<K extends BasePojo> List<K> queryPageListByCondition(Map<String, Object> paraMap, PageInation page);
}
