package com.brabelor.platform.support.dataservice.controller;

import com.brabelor.framework.api.common.co.AuthOrg;
import com.brabelor.framework.api.restful.base.IBaseServiceBusController;
import com.brabelor.platform.support.dataservice.service.IAuthOrgDataService;

/**
 * @Description:权限组织架构查询服务 -REST接口层
 */
public interface IAuthOrgDataServiceController extends IBaseServiceBusController<AuthOrg, IAuthOrgDataService> {
}
