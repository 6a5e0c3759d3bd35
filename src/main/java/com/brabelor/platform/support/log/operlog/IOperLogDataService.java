/*
 * Joins the IServiceBus and IOperLog contracts into one interface marked RestfulSupported. It adds
 * only setInfoContent, which may throw YssException.
 */
package com.brabelor.platform.support.log.operlog;

import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.log.IOperLog;

@RestfulSupported
public interface IOperLogDataService extends IServiceBus, IOperLog {
	void setInfoContent() throws YssException;
}
