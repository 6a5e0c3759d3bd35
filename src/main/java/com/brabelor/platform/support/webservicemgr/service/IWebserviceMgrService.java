/*
 * Service contract for managing web service entries: list them, add, remove, update and test an
 * entry, and fetch one by id. Most operations return a String result.
 */
package com.brabelor.platform.support.webservicemgr.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.framework.api.webservice.inside.xml.IWService;

public interface IWebserviceMgrService extends IServiceBus {
	
	QueryRes showIWebserviceInfos();
	
	String addIWebService(IWService iWS);
	
	String removeIWebService(String id);
	
	String updateIWebService(IWService iWService);
	
	String testIWebService(IWService iWService);
	
	IWService getIWServiceById(String id);

}
