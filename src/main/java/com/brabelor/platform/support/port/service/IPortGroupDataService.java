/*
 * Data-service contract for port groups that extends the generic, control and key-conversion data
 * services. It adds queries returning QueryRes along with a check and a delete operation that
 * return String.
 */
package com.brabelor.platform.support.port.service;

import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.servlet.pojo.QueryRes;

import java.util.HashMap;

public interface IPortGroupDataService extends IDataService,
		IControlDataService, IKeyConvertDataService {
	
	/** 查出所有的分组 */
	public QueryRes getPortGroupA(HashMap<String, Object> paramsMap);

	/** 查出选中的组合 */
	public QueryRes querySelectedPort(String groupCd);

	/** 获取查询树 */
	public QueryRes getGroupDataTree();

	/**
	 * The check result is a String, not a boolean; its content is defined entirely by the
	 * implementation.
	 */
	public String checkPortCode(String portCode);
	
	/** 
	 * 根据组合代码删除组合关联的组合组
	 * 本方法提供给组合删除使用
	 * @param groupCodes
	 * @return
	 */
	public String deleteByPortCodes(String[] groupCodes);

}
