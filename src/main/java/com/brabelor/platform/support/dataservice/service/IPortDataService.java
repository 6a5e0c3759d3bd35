package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.cache.IDataServiceForCache;
import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.Port;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.dataservice.ITreeViewDataService;
import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.right.pojo.DataRight;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: IPortDataService</p>
 * <p>Description: 投资组合表接口</p>
 */
@GenericPojo(pojo = Port.class)
public interface IPortDataService extends IControlDataService, IKeyConvertDataService, ITreeViewDataService,IDataServiceForCache {


    /**
     * This map takes String values only, unlike the Object-valued maps of getTreeViewListByCondion
     * and queryByCondition, so the same condition map cannot be passed to both.
     */
    List<Port> getRightManagePortList(HashMap<String,String> params)throws ServiceException;

    List<Port> getTreeViewListByCondion(HashMap<String, Object> dataMap)throws ServiceException;

    QueryRes getTreeViewResByCondion(HashMap<String, Object> dataMap)throws ServiceException;

    List<Port> doPortFilterPort() throws ServiceException;



	QueryRes getDefaultPort(String datClass, String dataSource) throws ServiceException;

	List<Port> getListByCodeAndBuildDate(String ast_code, Date start_date) throws ServiceException;

	/**
	 * 
	 * @title: insert 
	 * @param port
	 * @throws ServiceException
	 * @returnType: void
	 */
	void insert(Port port) throws ServiceException;

	/**
	 * This is the same input as insert, but a String comes back instead of void.
	 */
	String insertWithRetInfo(Port port) throws ServiceException;

	/**
	 * 
	 * @title: updateById 
	 * @param port
	 * @throws ServiceException
	 * @returnType: void
	 */
	void updateById(Port port) throws ServiceException;

	/**
	 * 
	 * @title: queryByCondition 
	 * @param dataMap
	 * @return
	 * @throws ServiceException
	 * @returnType: List<Port>
	 */
	List<Port> queryByCondition(HashMap<String, Object> dataMap) throws ServiceException;

	/**
	 * 
	 * @title: deleteById 
	 * @param port
	 * @throws ServiceException
	 * @returnType: void
	 */
	void deleteById(Port port) throws ServiceException;

	/**
	 * 
	 * @title: audit 
	 * @param port
	 * @throws ServiceException
	 * @returnType: void
	 */
	void audit(Port port) throws ServiceException;

	/**
	 * 
	 * @title: antiAudit 
	 * @param port
	 * @throws ServiceException
	 * @returnType: void
	 */
	void antiAudit(Port port) throws ServiceException;

	/**
	 * 
	 * @title: getPortListByDatClass 
	 * @param datClass
	 * @return
	 * @throws ServiceException
	 * @returnType: List<BasePojo>
	 */
	List<BasePojo> getPortListByDatClass(String datClass) throws ServiceException;

	/**
	 * 调仓记录，下拉列表获取
	 * @title: doPortFilter 
	 * @return
	 * @throws ServiceException
	 * @returnType: List<BasePojo>
	 */
	List<BasePojo> doPortFilter() throws ServiceException;

	/**
	 * 
	 * @title: doPortFilterRes 
	 * @return
	 * @throws ServiceException
	 * @returnType: QueryRes
	 */
	QueryRes doPortFilterRes() throws ServiceException;

	/**
	 * 通过untiCode anId过滤出组合级别的权限信息
	 * @param unitCode
	 * @param postCode
	 * @return
	 * @throws ServiceException
	 */
	List<BasePojo> doPortFilter(String unitCode, String postCode) throws ServiceException;

	QueryRes doPortFilterRes(String unitCode, String postCode) throws ServiceException;

	List<BasePojo> doPortFilter(String unitCode, String postCode, String dataClass) throws ServiceException;

	QueryRes doPortFilterRes(String unitCode, String postCode, String dataClass) throws ServiceException;

	/**
	 * This overload and the next doPortFilterRes take userCode first, where the two- and
	 * three-argument forms take unitCode first; every argument is a String, so the compiler cannot
	 * catch a mix-up.
	 */
	public List<BasePojo> doPortFilter(String userCode, String postCode, String portType, String queryCondition)
			throws ServiceException;

	public List<DataRight> queryDataRight(String postCode) throws ServiceException;
	
	public QueryRes doPortFilterRes(String userCode, String postCode, String portType, String queryCondition) throws ServiceException;

	/**
	 * 获取测算组合列表
	 * @param portCodes
	 * @return
	 * @throws ServiceException
	 */
	List<BasePojo> getPortListByDvPortCode(String portCodes) throws ServiceException;

	/**
	 * 获取组合信息类
	 * @param portCode
	 * @return
	 * @throws ServiceException
	 */
	Port getPortInfo(String portCode) throws ServiceException;

	/**
	 * 获取组合信息类
	 * @param assCode
	 * @return
	 * @throws ServiceException
	 */
	Port getPortByAssCode(String assCode) throws ServiceException;

	/**
	 * 获取组合树
	 * @return
	 * @throws ServiceException
	 */
	List<BasePojo> getPortTreeList() throws ServiceException;

	/**
	 * 过滤数据库核算货币的基金
	 * @return
	 * @throws ServiceException
	 */
	public List<BasePojo> getStockTypeList() throws ServiceException;

	/**
	 * @param postCode 
	 * @param unitCode 
	 * 
	 * @title: getPortListByUserAndPost 
	 * @return
	 * @throws ServiceException
	 * @returnType: List<BasePojo>
	 */
	public List<BasePojo> getPortListByUserAndPost(String unitCode, String postCode) throws ServiceException;

	public List<Port> getPortByUserAndPost(String unitCode, String postCode) throws ServiceException;

	/**
	 * 
	 * @title: getStockTypeList 
	 * @return
	 * @throws ServiceException
	 * @returnType: List<BasePojo>
	 */
	public List<BasePojo> getStockTypeList(String userCode) throws ServiceException;
	
	/**
	 * 
	 * @title: getPortResByUserAndPost 
	 * @return
	 * @throws ServiceException
	 * @returnType: QueryRes
	 */
	public QueryRes getPortResByUserAndPost(String unitCode, String postCode) throws ServiceException;
	
	/**
	 * The element type K is picked by the caller and nothing in the signature ties it to what is
	 * returned, so a wrong K fails only when an element is read.
	 */
	public <K extends BasePojo> List<K> getPortDataByKeysNoFilter(String[] generateKeys) throws ServiceException;

	List<Port> getPortInfoList(HashMap<String, Object> requestBody) throws ServiceException;

	public <K extends BasePojo> List<K> getAllDataList() throws ServiceException;

	public Port getPortByPortName(String portName) throws ServiceException;
	
	public String getPortCodePSubCount(String portCode);
	
	String operDQQR(List<Port> list) throws ServiceException;

	String operDQQX(List<Port> list) throws ServiceException;

	String operQSQR(List<Port> list) throws ServiceException;

	String operQSQX(List<Port> list) throws ServiceException;
	
	/**
	 * This declares the broad Exception rather than ServiceException, so callers must catch
	 * Exception itself.
	 */
	public List<Port> getAssPort(String portCode) throws Exception;

	/**
	 * 获取组合树组下组合数据（如果要在流程组合树下加入基金维度，需要配置）
	 * @param groupCode 组合组代码
	 * @return 返回树形结构下组合数据
	 * @throws Exception 返回异常
	 */
	List<Port> getGroupDataTree(String groupCode) throws Exception;


	/**
	 * 检查子级组合代码是否可以重复使用
	 * @param code 组合代码
	 * @return 返回父级代码
	 */
	public String checkPortCode(String code);
	
	/**
	 * 通过父级组合代码获取下级组合-树形结构
	 * @param portCode 组合代码
	 * @return 返回查询结果
	 */
	QueryRes queryParentPortTreeViewData(String portCode, String parentCode) throws ServiceException;

	/**
	 * 
	 * 查询产品和总比列表
	 */
	QueryRes queryProductORPort() throws ServiceException;

	List<BasePojo> getTreePortDataByCodes(String[] portCodes) throws ServiceException;

	/**
	 * 查询所有投资组组和组合数据
	 * @return
	 * @throws Exception
	 */
	List<BasePojo> getAllGroupAndPort() throws Exception;

	/**
	 * This map is String-valued too, and no checked exception is declared, so a failure here would
	 * be unchecked.
	 */
	List<Port> dueClearedPorts(HashMap<String, String> hashMap);


	Map<String,String> getBindPortAndPost(String portCode, String postCode);


    <K extends BasePojo> List<K> getFilterPortDataForOperRight(String userCode) throws YssException;

	/**
	 * Unlike the two-argument overload, this one declares no checked exception, so callers are not
	 * made to handle ServiceException and failures can only surface unchecked.
	 */
	QueryRes queryParentPortTreeViewData(String portCode, String parentCode, String portType);

	 List<Port> PortFilter_ReportCenter(boolean isAdmin, String unitCode, String postCode, String portType) throws Exception;

    List<Port> getPortByAssCodes(List<String> portCodes);

    /**
     * Unlike the one-argument queryDataRight, this overload declares no ServiceException.
     */
    List<DataRight> queryDataRight(String postCode, String[] portCodes);

	List<Port> queryPort(List<String> portCodes, List<String> portNames);

    HashMap<String,String> queryPortMap(List<String> portCodes, List<String> portNames);

	/**
	 * Argument order here is postCode then userCode, the reverse of the four-argument
	 * doPortFilterRes; both are Strings, so a swap compiles without warning.
	 */
	QueryRes doPortFilterResKMmap(String postCode, String userCode, String pageServCode, String unitCode, String query, String queryRange, String isTree)
			throws ServiceException;
}
