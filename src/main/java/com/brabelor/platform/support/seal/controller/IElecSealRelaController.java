package com.brabelor.platform.support.seal.controller;

import com.brabelor.framework.api.distributed.ProductLine;
import com.brabelor.framework.api.restful.annotations.RestfulClient;
import com.brabelor.framework.api.restful.base.IBaseServiceBusController;
import com.brabelor.platform.support.seal.pojo.BaseSealRelaInfo;
import com.brabelor.platform.support.seal.service.IElecSealRelaService;

import javax.ws.rs.Path;

/**
 * 描述：电子印章的基础信息Controller
 */
@Path("")
@RestfulClient(serviceId = "osgi-fast", impl = "com.brabelor.fast.systemmanager.seal.service.impl.ElecSealRelaService", interfaceClass = IElecSealRelaService.class, productLine = ProductLine.FAST, serviceMapId = "IElecSealRelaService", menuId = "baseSealRela")
public interface IElecSealRelaController extends
		IBaseServiceBusController<BaseSealRelaInfo,IElecSealRelaService>
{
	
}
