package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.Port;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;

/**
 * <p>Table: PORT_B - IPortBCodeCO</p>
 */
@GenericPojo(pojo = Port.class)
public interface IPortBDataService extends IControlDataService, IKeyConvertDataService
{
}
