/*
 * Binds the control and key-conversion data-service contracts to the AccType pojo through
 * GenericPojo, and declares no methods of its own.
 */
package com.brabelor.platform.support.port.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.platform.support.port.pojo.AccType;

@GenericPojo(pojo = AccType.class)
public interface IAccTypeDataService extends IControlDataService, IKeyConvertDataService{
}
