/*
 * Implements the port cache data service contract without any behaviour: every method that returns
 * a value returns null, and every void method returns at once, whatever its arguments. No fields
 * are kept, so nothing is cached and no call affects a later one. Callers that take a list,
 * QueryRes, map or string from this class must handle null, and inserts, updates, deletes and
 * audits made through it leave no trace.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.CacheData;
import com.brabelor.framework.api.common.co.Port;
import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.right.pojo.DataRight;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * <p>
 * Title: PortCacheDataBase
 * </p>
 * <p>
 * Description: 进行Port数据的缓存
 * </p>
 */
public class PortCacheDataBase implements IPortCacheDataService {
	
	
	/**
	 * Ignores the condition map and returns null, not an empty list, so a caller looping over the
	 * result needs a null check first.
	 */
	@Override
	public List<Port> getRightManagePortList(HashMap<String, String> condition)
			throws ServiceException {
		return null;
	}

	@Override
	public List<Port> getTreeViewListByCondion(HashMap<String, Object> parm)
			throws ServiceException {
		return null;
	}

	/**
	 * The two tree view methods differ only in result shape, list versus QueryRes; both return
	 * null for any parameter map, including an empty one.
	 */
	@Override
	public QueryRes getTreeViewResByCondion(HashMap<String, Object> parm)
			throws ServiceException {
		return null;
	}

	/**
	 * Returns null for any user and transaction code, so no default port is ever chosen through
	 * this class.
	 */
	@Override
	public QueryRes getDefaultPort(String user, String trCode)
			throws ServiceException {
		return null;
	}

	@Override
	public List<Port> getListByCodeAndBuildDate(String addFilter,
			Date buildDate) throws ServiceException {
		return null;
	}

	/**
	 * Accepts the port and returns without storing it; a later queryByCondition or getPortInfo
	 * still returns null.
	 */
	@Override
	public void insert(Port pojo) throws ServiceException {
	}

	/**
	 * Returns null in place of the result information string, so a caller cannot tell success from
	 * failure by the return value.
	 */
	@Override
	public String insertWithRetInfo(Port pojo) throws ServiceException {
		return null;
	}

	@Override
	public void updateById(Port pojo) throws ServiceException {

	}

	@Override
	public List<Port> queryByCondition(HashMap<String, Object> parm)
			throws ServiceException {
		return null;
	}

	/**
	 * Deletion, audit and anti-audit all take a Port and return without effect or exception.
	 */
	@Override
	public void deleteById(Port pojo) throws ServiceException {

	}

	@Override
	public void audit(Port pojo) throws ServiceException {

	}

	@Override
	public void antiAudit(Port pojo) throws ServiceException {

	}

	@Override
	public List<BasePojo> getPortListByDatClass(String datClass)
			throws ServiceException {
		return null;
	}

	/**
	 * Every doPortFilter and doPortFilterRes overload, from no arguments up to port codes, menu
	 * id, form state and link flag, returns null whichever filters are passed.
	 */
	@Override
	public List<BasePojo> doPortFilter() throws ServiceException {
		return null;
	}

	@Override
	public QueryRes doPortFilterRes() throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> doPortFilter(String portCodes, String menuId)
			throws ServiceException {
		return null;
	}

	@Override
	public QueryRes doPortFilterRes(String portCodes, String menuId)
			throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> doPortFilter(String portCodes, String menuId,
			String formState) throws ServiceException {
		return null;
	}

	@Override
	public QueryRes doPortFilterRes(String portCodes, String menuId,
			String formState) throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> doPortFilter(String portCodes, String menuId,
			String formState, String isLinkProtclForm) throws ServiceException {
		return null;
	}

	@Override
	public QueryRes doPortFilterRes(String portCodes, String menuId,
			String formState, String isLinkProtclForm) throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> getPortListByDvPortCode(String portCodes)
			throws ServiceException {
		return null;
	}

	/**
	 * Lookup by port code, by association code or by port name each returns null, so a missing
	 * port and a found one cannot be told apart.
	 */
	@Override
	public Port getPortInfo(String portCode) throws ServiceException {
		return null;
	}

	@Override
	public Port getPortByAssCode(String assCode) throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> getPortListByUserAndPost(String userCode,
			String postCodes) throws ServiceException {
		return null;
	}

	@Override
	public List<Port> getPortByUserAndPost(String userCode, String postCodes)
			throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> getStockTypeList(String userCode)throws ServiceException  {
		return null;
	}

	@Override
	public QueryRes getPortResByUserAndPost(String userCode, String postCodes)
			throws ServiceException {
		return null;
	}

	/**
	 * The element type K is inferred at the call site, but because null is returned no element
	 * type is ever checked.
	 */
	@Override
	public <K extends BasePojo> List<K> getPortDataByKeysNoFilter(String[] keys)
			throws ServiceException {
		return null;
	}

	@Override
	public List<Port> getPortInfoList(HashMap<String, Object> params)
			throws ServiceException {
		return null;
	}

	@Override
	public <K extends BasePojo> List<K> getAllDataList() throws ServiceException {
		return null;
	}

	@Override
	public Port getPortByPortName(String cPortName) throws ServiceException {
		return null;
	}

	/**
	 * Declares no checked exception, so callers need no try block, and returns null for any user
	 * code.
	 */
	@Override
	public String getPortCodePSubCount(String userCode) {
		return null;
	}

	/**
	 * operDQQR, operDQQX, operQSQR and operQSQX each take a port list, change nothing and return
	 * null as their message string.
	 */
	@Override
	public String operDQQR(List<Port> list) throws ServiceException {
		return null;
	}

	@Override
	public String operDQQX(List<Port> list) throws ServiceException {
		return null;
	}

	@Override
	public String operQSQR(List<Port> list) throws ServiceException {
		return null;
	}

	@Override
	public String operQSQX(List<Port> list) throws ServiceException {
		return null;
	}

	@Override
	public List<Port> getAssPort(String prodprt_dattype) throws Exception {
		return null;
	}

	@Override
	public List<Port> getGroupDataTree(String dataType) throws Exception {
		return null;
	}

	/**
	 * Returns null for any code, so a caller comparing the result with an expected message string
	 * must guard against null.
	 */
	@Override
	public String checkPortCode(String portCode) {
		return null;
	}

	@Override
	public QueryRes queryParentPortTreeViewData(String userCode, String portCode)
			throws ServiceException {
		return null;
	}

	@Override
	public QueryRes queryProductORPort() throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> getTreePortDataByCodes(String[] portCodes)
			throws ServiceException {
		return null;
	}

	@Override
	public List<BasePojo> getAllGroupAndPort() throws Exception {
		return null;
	}

	@Override
	public List<Port> dueClearedPorts(HashMap<String, String> prodParams) {
		return null;
	}

	@Override
	public Map<String, String> getBindPortAndPost(String userCode,
			String isGetPortCodes) {
		return null;
	}

	@Override
	public <K extends BasePojo> List<K> getFilterPortDataForOperRight(
			String userCode) throws YssException {
		return null;
	}
	
	/**
	 * Overloads the two-argument queryParentPortTreeViewData with a port flag; both return null,
	 * and this one declares no checked exception.
	 */
	@Override
	public QueryRes queryParentPortTreeViewData(String userCode,
			String portCode, String cPort_Flag) {
		return null;
	}

	@Override
	public List<Port> PortFilter_ReportCenter(boolean isdrRight,
			String protocolName, String portType, String serviceName)
			throws Exception {
		return null;
	}

	public <K extends BasePojo> K getPojoByCode(String pojoCode)
			throws ServiceException {
		
		return null;
	}

	public <K extends BasePojo> List<K> getDataListByTypes(String[] keys)
			throws ServiceException {
		
		return null;
	}

	public QueryRes getQueryResByTypes(String[] keys) throws ServiceException {
		
		return null;
	}

	public <K extends BasePojo> List<K> getDataListByKeys(String[] keys)
			throws ServiceException {
		
		return null;
	}

	public QueryRes getQueryResByKeys(String[] keys) throws ServiceException {
		
		return null;
	}

	public <K extends BasePojo> List<K> getDataList() throws ServiceException {
		
		return null;
	}

	public QueryRes getDataListRes() throws ServiceException {
		
		return null;
	}

	public <K extends BasePojo> K getDataByCode(String keyCode)
			throws ServiceException {
		
		return null;
	}

	/**
	 * No field holds the menu id: setMenuId discards its argument, so getMenuId returns null even
	 * right after a set.
	 */
	public String getMenuId() {
		
		return null;
	}

	public void setMenuId(String menuId) {
		
		
	}

	/**
	 * Both key convert map methods return null rather than an empty map, with or without the list
	 * of keys.
	 */
	public HashMap<String, String> getKeyConvertMap() throws ServiceException {
		
		return null;
	}

	public HashMap<String, String> getKeyConvertMap(List<String> allList)
			throws ServiceException {
		
		return null;
	}

	public <K extends BasePojo> List<K> getTreeViewList() throws Exception {
		
		return null;
	}

	public QueryRes getTreeViewListRes() throws Exception {
		
		return null;
	}

	/**
	 * Returns null for any timestamp string, so no CacheData is produced however recent the
	 * timestamp.
	 */
	public CacheData updateByTimestamp(String timestamp) {
		
		return null;
	}


	@Override
	public List<Port> getPortByAssCodes(List<String> lstPortCodes) {
		return null;
	}

	/**
	 * The queryDataRight overloads, by port code or by data right code with a port array, both
	 * return null instead of a DataRight list.
	 */
	@Override
	public List<DataRight> queryDataRight(String portCode)
			throws ServiceException {
		return null;
	}

	@Override
	public List<DataRight> queryDataRight(String dataRightCode,  String[] ports){
		return null;
	}

	@Override
	public List<Port> queryPort(List<String> lstCode, List<String> cProd_State) {
		return null;
	}

	/**
	 * Returns null rather than a map for any code list and state list, including empty ones.
	 */
	@Override
	public HashMap<String, String> queryPortMap(List<String> lstCode,
			List<String> cProd_State) {
		return null;
	}

	/**
	 * Takes the ids as one string and returns null without reading it.
	 */
	public <T extends BasePojo> List<T> queryByIds(String ids) {
		
		return null;
	}
	
	@Override
	public List<BasePojo> getPortTreeList() throws ServiceException {
		
		return null;
	}

	@Override
	public List<BasePojo> getStockTypeList() throws ServiceException {
		
		return null;
	}

	@Override
	public List<DataRight> queryDataRightByCond(String dataRightCode,
			HashMap<String, String> params) throws ServiceException {
		return null;
	}

	@Override
	public List<Port> doPortFilterPort() throws ServiceException {
		return null;
	}

	/**
	 * Takes seven string filters for a QueryRes, ignores all of them and returns null.
	 */
	@Override
	public QueryRes doPortFilterResKMmap(String postCode, String userCode, String pageServCode, String unitCode,
			String query, String queryRange, String isTree) throws ServiceException {
		return null;
	}

}
