/*
 * Declares the service contract for managing applications: reading Application records as lists or
 * one at a time, saving their state, starting and stopping them, and returning AppLink connection
 * details for several related services. It extends IServiceBus, and its methods report failure in
 * different ways: through BusinessException, ServiceException, plain Exception, or no checked
 * exception at all.
 */
package com.brabelor.platform.support.application.mgr.service;

import com.brabelor.framework.api.common.co.AppLink;
import com.brabelor.framework.api.common.co.Application;
import com.brabelor.framework.api.mvc.biz.BusinessException;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.service.ServiceException;

import java.util.List;

@RestfulSupported
public interface IAppSupportService extends IServiceBus {
	
    /***
     * 获取应用当前信息列表
     * 
     * @return
     * @throws BusinessException
     */
    public List<Application> getApplicationList() throws BusinessException;
    /**
     * 保存应用服务状态数据，交由应用服务保存
     * 
     * @param app
     * @return
     */
    public String saveApplication(Application app);
    
    /**
     * 获取数据整合服务的连接信息
     * 
     * @return
     */
    public AppLink getDataIntegrationHttpLink();

    /**
     * 启动应用
     * 
     * @return
     */
    String startApplication(Application app) throws Exception;

    /**
     * 停止应用
     * 
     * @return
     */
    int stopApplication(Application app) throws Exception;

    /**
     * 启动所有应用
     * 
     * @return
     */
    public int startAll() throws ServiceException;
    
    /**
     * 获取报表中心服务的连接信息
     * 
     * @return
     */
    public AppLink getReportCenterHttpLink();
    
    /**
     * 获取XBRL服务的连接信息
     * 
     * @return
     */
    public AppLink getXBRLHttpLink();
    
    
    /**
     * 获取指定应用当前状态
     * @param appCode
     * @return
     */
    String getAppCurrentState(String appCode);

    /**
     * 获取应用信息
     * @param appCode
     * @return
     */
	public Application getApplicationByCode(String appCode);
	
	/**
     * 高级设置页面，是否隐藏应用管理按钮
     * @return 是否展示
     * @throws Exception
     */
	public String hiddenAppManageButton() throws Exception;

	/**
	 * Unlike getApplicationList, this declares no checked exception, so an implementation cannot
	 * throw BusinessException from it and callers need no try block.
	 */
	public List<Application> getAllApplication();
	
	/**
	 * Looks an application up by a function code rather than by the application code that
	 * getApplicationByCode takes.
	 */
	public Application getApplicationByFunCode(String funCode);

	
}
