package com.brabelor.platform.support.seal.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.seal.pojo.BaseSealRelaInfo;

/**
 * 电子印章关联服务
 *
 */
@RestfulSupported
@GenericPojo(pojo = BaseSealRelaInfo.class)
public interface IElecSealRelaService extends IServiceBus {

}
