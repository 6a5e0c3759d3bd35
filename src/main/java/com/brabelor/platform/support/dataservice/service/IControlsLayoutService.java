/*
 * Declares an XML download returned as a FileTrans and a String-returning check on whether that
 * XML exists.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.comm.pojo.FileTrans;

/**
 * <p>Description: 控件管理</p>
 */
@RestfulSupported
public interface IControlsLayoutService extends IDataService
{

    /**
     * Only this method declares a checked exception.
     */
    public FileTrans downLoadXml() throws Exception;

    public String isExistXml();


}
