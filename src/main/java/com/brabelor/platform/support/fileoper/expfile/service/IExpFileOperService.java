/*
 * Declares RESTful-exposed deletion of export files, either one file by name or several from a
 * list, each overload reporting a boolean result.
 */
package com.brabelor.platform.support.fileoper.expfile.service;

import com.brabelor.framework.api.mvc.biz.IService;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

import java.util.List;

/**
 * Both overloads link to the same controller action name, 'expFileDel', and differ only by the
 * declared argument type, String or List.
 */
@RestfulSupported
public interface IExpFileOperService extends IService {
	/**
	 *
	 * 方法名:expFileDel
	 *
	 * @param fileName
	 * @throws Exception
	 * boolean
	 */
	@LinkControllerMethod(value="expFileDel",arguTypes = String.class)
	public boolean expFileDel(String fileName) throws Exception;
	/**
	 *
	 * 方法名:expFileDel
	 *
	 * @param fileNames
	 * @throws Exception
	 * boolean
	 */
	@LinkControllerMethod(value="expFileDel",arguTypes = List.class)
	public boolean expFileDel(List<String> fileNames) throws Exception;
}
