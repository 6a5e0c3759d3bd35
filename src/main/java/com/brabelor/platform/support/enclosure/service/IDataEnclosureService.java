/*
 * Declares the attachment service over DataEnclosure records: listing by function code and ids,
 * uploading into a folder, reading a server file's length, downloading from an offset, saving and
 * several delete variants. The generic pojo annotation ties the contract to DataEnclosure, and the
 * RESTful annotation exposes it. Methods with the controller-link annotation are bound to a named
 * controller action whose single argument object carries the named parameters. The other methods
 * have no such binding here.
 */
package com.brabelor.platform.support.enclosure.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.comm.pojo.FileTrans;
import com.brabelor.platform.support.enclosure.pojo.DataEnclosure;
import com.brabelor.platform.support.enclosure.vo.DeleteByFuncodeAndDataIdListVo;
import com.brabelor.platform.support.enclosure.vo.GetDataEnclosuresVo;
import com.brabelor.platform.support.enclosure.vo.UploadVo;

import java.util.HashMap;
import java.util.List;

@RestfulSupported
@GenericPojo(pojo = DataEnclosure.class)
public interface IDataEnclosureService extends IServiceBus{
	
	/**
	 * The 'getDataEnclosures' action receives a GetDataEnclosuresVo, and its funCode and pojoIds
	 * entries are passed in by the names given in the argument annotations.
	 */
	@LinkControllerMethod(value="getDataEnclosures",arguTypes = GetDataEnclosuresVo.class)
	List<DataEnclosure> getDataEnclosures(@LinkControllerMethodArgu(value="funCode")String funCode,@LinkControllerMethodArgu(value="pojoIds")List<String> pojoIds)throws Exception;
	/**
	 *
	 * 上传文件
	 * @param folder
	 * @param file
	 * @return
	 * @throws Exception
	 */
	@LinkControllerMethod(value="upload", arguTypes= UploadVo.class)
	public String upload(@LinkControllerMethodArgu(value="folder")String folder,@LinkControllerMethodArgu(value="file")FileTrans file)throws Exception;
	/**
	 *
	 * 删除文件
	 * @param dataEnclosure
	 * @return
	 * @throws Exception
	 */
	public String deleteByIndex(DataEnclosure dataEnclosure)throws Exception;
	/**
	 * 获取服务器上文件长度
	 * @param fileName
	 * @return
	 * @throws Exception
	 */
	public String getServerFileLength(String fileName)throws Exception;

	/**
	 * 下载上传的文件
	 * @param fileName
	 * @param offset
	 * @return
	 * @throws Exception
	 */
	public FileTrans downLoad(String fileName,int offset)throws Exception;

	/**
	 *con_id 从前端传过来是concat_id+concat_role
	 * @param con_id
	 * @return
	 * @throws Exception
	 */
	public DataEnclosure getDIRDataEnclosure(String con_id) throws Exception;

	/**
	 * 保存附件信息
	 *
	 * @param dataEnclosure
	 */
	public String updateDIRDataEnclosure(DataEnclosure dataEnclosure);

	public String qyDataEnclosure(String c_Data_ID,String c_FUN_CODE);

	public List<String> queryFileTypeFuncode();

	public String saveDataEnclosure(List<DataEnclosure> listAdd) throws Exception;
	/**
	 * Bound through DeleteByFuncodeAndDataIdListVo, where the entries are named funCode and
	 * idList. These names differ from the Java parameter names, and the annotation names are the
	 * ones the argument object must match.
	 */
	@LinkControllerMethod(value="deleteByFuncodeAndDataIdList", arguTypes= DeleteByFuncodeAndDataIdListVo.class)
	public void deleteByFuncodeAndDataIdList(@LinkControllerMethodArgu(value="funCode")String c_FUN_CODE, @LinkControllerMethodArgu(value="idList")List<String> ajids )throws Exception;

	public String deleteByFunCode(String Fun_Code,String c_Port_Code,String c_Data_Id);

	public String deleteByParaMap(HashMap<String,String> map);
}
