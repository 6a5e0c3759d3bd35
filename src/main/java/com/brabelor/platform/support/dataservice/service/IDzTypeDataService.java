package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.platform.support.dataservice.pojo.dict.DzType;

/**
 * <p>Table: DZ_TYPE - IDzTypeCodeCO</p>
 */
@GenericPojo(pojo = DzType.class)
public interface IDzTypeDataService extends IControlDataService, IKeyConvertDataService
{
}
