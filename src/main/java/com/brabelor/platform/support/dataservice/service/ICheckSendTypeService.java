/*
 * Marker type with no methods beyond IKeyConvertDataService, tagged RestfulSupported.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

@RestfulSupported
public interface ICheckSendTypeService extends IKeyConvertDataService
{
}
