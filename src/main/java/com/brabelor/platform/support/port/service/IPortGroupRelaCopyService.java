/*
 * Marker interface that joins ICopyAbleFun and IDataService without adding any methods.
 */
package com.brabelor.platform.support.port.service;

import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.mvc.ICopyAbleFun;

public interface IPortGroupRelaCopyService extends ICopyAbleFun, IDataService {
}
