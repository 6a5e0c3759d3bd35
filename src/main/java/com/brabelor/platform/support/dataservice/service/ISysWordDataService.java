/*
 * Adds no methods. SysWord is named as the generic pojo for the inherited IDataService operations,
 * and the interface is tagged RestfulSupported.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.dataservice.pojo.dict.SysWord;

@RestfulSupported
@GenericPojo(pojo = SysWord.class)
public interface ISysWordDataService extends IDataService
{


}
