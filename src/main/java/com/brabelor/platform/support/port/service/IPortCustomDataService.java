package com.brabelor.platform.support.port.service;

import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.service.ServiceException;

import java.util.HashMap;

/**
 * getShowType returns its code (1 or 2) as a String, so callers compare text, not integers.
 */
public interface IPortCustomDataService extends IDataService, IKeyConvertDataService {

	/**
	 * 功能：获取组合代码包含于参数int值，规定显示类别
	 * @param paraMap 
	 * paraMap.put("port", "");//获取所有组合
	 * paraMap.put("port", "['all']");//获取操作员能够看到的所有组合
	 * paraMap.put("port", "['FP0101']");//获取指定组合
	 * @return showType 1编码在前 2名称在前
	 * @throws ServiceException 
	 */
	public String getShowType(HashMap<String, String> paraMap) throws ServiceException;

}
