package com.brabelor.platform.support.dataservice.controller;

import com.brabelor.framework.api.distributed.ProductLine;
import com.brabelor.framework.api.restful.annotations.RestfulClient;
import com.brabelor.platform.support.dataservice.service.IAuthOrgDataTreeService;

import javax.ws.rs.Path;

/**
* @Description:权限组织架构树查询服务 -REST接口层
*/
@Path("")
@RestfulClient(serviceId = "osgi-fast",impl = "com.brabelor.fast.right.right.authorg.impl.AuthOrgDataTreeService",
		interfaceClass = IAuthOrgDataTreeService.class,productLine = ProductLine.FAST,
		serviceMapId = "IAuthOrgDataTreeService",menuId = "AuthOrganization")
public interface IAuthOrgDataTreeServiceController extends IAuthOrgDataServiceController {

}
