package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.platform.support.dataservice.pojo.HkType;

/**
 * @ClassName IHkTypeDataService
 */
@GenericPojo(pojo = HkType.class)
public interface IHkTypeDataService extends IControlDataService,IKeyConvertDataService {
}
