package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;

/**
 * <p>Table: HDAY - IHDayCodeCO</p>
 */
public interface IHDayDataService extends IDataService
        , IControlDataService, IKeyConvertDataService
{

}
