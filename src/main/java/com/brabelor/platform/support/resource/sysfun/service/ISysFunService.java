/*
 * Service contract, marked RestfulSupported, over SysFun and its SysMenu subtype. Many tree
 * lookups take a HashMap of parameters and return QueryRes, while others return lists of SysFun,
 * SysMenu or code strings. Writes such as update, customUpdate, customDelete, insertOpera and
 * updateFunUrl take a List of SysFun. Three methods are linked through LinkControllerMethod to
 * single VO types named after them. Checked failures are uneven: only getFunByCode,
 * customUpdateWithReturn, getNVerify and getRecycle declare Exception, and getSysFunByType
 * declares ServiceException.
 */
package com.brabelor.platform.support.resource.sysfun.service;

import com.brabelor.framework.api.common.co.SysFun;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.platform.support.resource.sysfun.pojo.SysMenu;
import com.brabelor.platform.support.resource.sysfun.vo.GetFunByClsViaUserAndPostVo;
import com.brabelor.platform.support.resource.sysfun.vo.GetPostCodesByCondVo;
import com.brabelor.platform.support.resource.sysfun.vo.GetSysMenuByFunCodesVo;

import java.util.HashMap;
import java.util.List;

@RestfulSupported
public interface ISysFunService extends IServiceBus {

	/**
	 * 获取功能树
	 */
	public QueryRes getFunByCls(HashMap<String, Object> paraMap);
	
	/**
	 * Here postCodes arrives as a single String, whereas getPostCodesByCond takes a List. The
	 * three argument names are the keys used for pairing with GetFunByClsViaUserAndPostVo.
	 */
	@LinkControllerMethod(value = "getFunByClsViaUserAndPost", arguTypes = GetFunByClsViaUserAndPostVo.class)
	public QueryRes getFunByClsViaUserAndPost(
			@LinkControllerMethodArgu("paraMap") HashMap<String, Object> paraMap,
			@LinkControllerMethodArgu("userCode") String userCode,
			@LinkControllerMethodArgu("postCodes") String postCodes);

	public QueryRes getInterfaceFun(HashMap<String, Object> paraMap);

	public QueryRes getClearInterfaceFun(HashMap<String, Object> paraMap);

	public QueryRes getReportFun(HashMap<String, Object> paraMap);

	public QueryRes getFunByType(HashMap<String, Object> paraMap);

	public void update(List<SysFun> list);

	public void deleteDef();

	/**
	 * Takes the same two inputs as getSysMenuByUserCodeAndPostCode, but its result is typed as
	 * SysFun rather than the SysMenu subtype.
	 */
	public List<SysFun> getFunByUserCodeAndPostCode(String cur_Cd, String c_POST_CD);

	/**
	 * 枚举数据-获取所有功能树的信息，只要功能代码、功能名称
	 */
	public List<SysFun> getAllFun();

	public String getMenuAppCode(String c_FUN_CODE);

	/** 批量落实流程模块选择菜单功能树数据*/
	public QueryRes getSysMenuForBatchAudit(String menuCode, String menuName, String bCPl,
			String eWFlw);

	public List<SysMenu> getSysMenuByUserCodeAndPostCode(String c_USER_CD, String c_POST_CD);
	
	/**
	 * funCodes is a list, while funPlanApp and funPlanBiz are single strings. All three names are
	 * the argument keys linked to GetSysMenuByFunCodesVo.
	 */
	@LinkControllerMethod(value = "getSysMenuByFunCodes", arguTypes = GetSysMenuByFunCodesVo.class)
	public List<SysMenu> getSysMenuByFunCodes(
			@LinkControllerMethodArgu("funCodes") List<String> funCodes,
			@LinkControllerMethodArgu("funPlanApp") String funPlanApp,
			@LinkControllerMethodArgu("funPlanBiz") String funPlanBiz);

	/**
	 * 功能分配主界面文件集获取常用报表
	 *
	 * @param c_CUR_CD
	 * @param userSet
	 * @return
	 */
	List<SysMenu> getCommonReport(String c_CUR_CD, String userSet);

	/**
	 * 查询回收站里的功能树数据
	 *
	 * @return
	 */
	public QueryRes getRecycleFuns();

	public QueryRes getNotInPostSysFun(String postCode);
	
	public List<String> getAllFunCodesWithRight(String userCode);

	/** 获取所有功能与Operation的对应关系 */
	public List<SysFun> getFunWithOpera();

	/** 删除功能与Operation的对应关系 */
	public void deleteOpera(List<SysFun> list);

	/** 插入功能与Operation的对应关系 */
	public void insertOpera(List<SysFun> list);

	/** 定制更新功能，按原有机制更新功能，提供树的更新功能 */
	public void customUpdate(List<SysFun> insertNode);
	
	/** 定制删除功能，递归删除功能，同时删除功能权限岗位关系 */
	public void customDelete(List<SysFun> deleteNodeList);

	/**
	 * Takes a user code, a list of post codes and one function code, and returns post codes. These
	 * three names are linked to GetPostCodesByCondVo.
	 */
	@LinkControllerMethod(value = "getPostCodesByCond", arguTypes = GetPostCodesByCondVo.class)
	public List<String> getPostCodesByCond(@LinkControllerMethodArgu("userCode") String userCode,
			@LinkControllerMethodArgu("postCodes") List<String> postCodes,
			@LinkControllerMethodArgu("funCode") String funCode);

    /**
     * Although declared without the public modifier, this method is still public, as every
     * interface method is. Its result is a String rather than a boolean.
     */
    String isOldVersion();

	public List<SysFun> getWebSysMenu();
	
	/**
	 * Unlike getAllFun and the other plain lookups here, this method declares the broad Exception,
	 * so every caller must catch or rethrow it.
	 */
	public SysFun getFunByCode(String funCode) throws Exception;

	public void updateFunUrl(List<SysFun> sysFuns);

	public List<SysFun> getAllFunMenu();

	/**  
	 * @category 获取所有有效功能树信息，包括已删除、未启用的功能树
	 */
	public List<SysFun> queryAllDisableFun();

	/**
	 * 功能停用接口
	 * @param list
	 * @throws Exception
	 */
	public String customUpdateWithReturn(List<SysFun> list) throws Exception;

	public String getNVerify(String funCode, String data) throws Exception;

	public String getRecycle(String funCode) throws Exception;
	
	public List<String> getAllOpersByFunCode(String c_FUN_CODE);

	/**
	 * Declares the narrower ServiceException instead of Exception, so callers can handle that type
	 * specifically.
	 */
	public List<SysFun> getSysFunByType(String funType) throws ServiceException;

}
