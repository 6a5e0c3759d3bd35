/*
 * Declares a REST-enabled service that returns a seal image as a string, looked up by id, by seal
 * code, or by seal code plus type.
 */
package com.brabelor.platform.support.seal.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.seal.pojo.ElecSealFile;

@RestfulSupported
@GenericPojo(pojo = ElecSealFile.class)
public interface IElecSealFileService extends IServiceBus {

	String queryImgById(String id) throws DataAccessException;

	String queryImgByCode(String sealCode) throws DataAccessException;

	/**
	 * Each lookup may fail with DataAccessException from the data layer.
	 */
	String queryImgByCodeAndType(String sealCode, String type)
			throws DataAccessException;

}
