/*
 * Declares uploading, downloading and deleting seal files carried as FileTrans, with upload also
 * reachable as a controller method.
 */
package com.brabelor.platform.support.seal.service;

import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.comm.pojo.FileTrans;
import com.brabelor.platform.support.seal.vo.UploadSealVo;

/**
 * 电子印章服务
 *
 */
@RestfulSupported
public interface IElectronicSealService extends IServiceBus,IKeyConvertDataService {

	/**
	 * The controller binds the request to UploadSealVo and passes its folder and file entries as
	 * the two arguments.
	 */
	@LinkControllerMethod(value = "uploadSeal",arguTypes = {UploadSealVo.class})
	public boolean uploadSeal(@LinkControllerMethodArgu(value = "folder") String folderName, @LinkControllerMethodArgu(value = "file") FileTrans ft) throws Exception;

	public FileTrans downLoadSeal(String fileId) throws Exception;

	/**
	 * Unlike the other two, declares no checked exception and reports the outcome only as a
	 * boolean.
	 */
	public boolean deleteSeal (String fileId);
}
