package com.brabelor.platform.support.seal.service;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.platform.support.seal.pojo.ElecSealFile;

import java.util.List;

/**
 * 电子印章服务
 *
 */
@RestfulSupported
@GenericPojo(pojo = ElecSealFile.class)
public interface IElecSealFileDataService extends IControlDataService,
		IKeyConvertDataService {

	/**
	 * 获取印章与权限的关联集合
	 *
	 * @return
	 */
	public <K extends BasePojo> List<K> getElecSealRightDataList()
			throws ServiceException;
}
