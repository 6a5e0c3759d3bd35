/*
 * Data service for SafeSystem records, bound to that class through the GenericPojo annotation. It
 * adds a single lookup by type string on top of the control and key-conversion data service
 * contracts, and that lookup may throw any Exception.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.SafeSystem;
import com.brabelor.framework.api.common.pi.ISafeSystem;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;

/**
 * 
 * <p>
 * Title: ISafeSystemDataService
 * </p>
 */
@GenericPojo(pojo = SafeSystem.class)
public interface ISafeSystemDataService extends IControlDataService,
		IKeyConvertDataService {
	ISafeSystem getSafeSystemByType(String cType) throws Exception;
}
