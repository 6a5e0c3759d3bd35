package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.Port;
import com.brabelor.framework.api.dataservice.GenericPojo;

/**
* <p>Title: IPortCacheDataService</p>
*/
@GenericPojo(pojo = Port.class)
public interface IPortCacheDataService extends IPortDataService {
}
