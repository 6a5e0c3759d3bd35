/*
 * Combines ICopyAbleFun with IDataService and declares nothing of its own; RestfulSupported is its
 * only annotation.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.mvc.ICopyAbleFun;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

@RestfulSupported
public interface IRightManageCopyService extends ICopyAbleFun, IDataService
{


}
