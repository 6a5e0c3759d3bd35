package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

/**
 * <p>Table: FTP_CFG - IFtpCfgCodeCO</p>
 * <p>Description: Ftp配置表</p>
 */
@RestfulSupported
public interface IFtpCfgDataService extends IControlDataService
{
}
