/*
 * Adapts IFunctionService onto FunctionDao: the constructor builds the DAO once, and updateFuntion
 * passes the list along with the object-info table name and version inherited from CommonService.
 */
package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.structoper.dao.CommonSqlBuilder;
import com.brabelor.platform.support.updatedb.structoper.dao.FunctionDao;
import com.brabelor.platform.support.updatedb.structoper.pojo.FunInfo;
import com.brabelor.platform.support.updatedb.structoper.service.IFunctionService;

import java.util.List;
import java.util.Map;

public class FunctionService extends CommonService implements IFunctionService {
	private FunctionDao dao = null;

	public FunctionService(String dbName, String version, Map<String,List<String>> dependencyMap) {
		super(dbName, version);
		// The pool comes from the factory's no-argument getPool; dependencyMap is handed straight
		// to the DAO, with null in the slot before it.
		dao = new FunctionDao(DbPoolFactory.getInstance().getPool(), new CommonSqlBuilder(), dbName, null, dependencyMap);
	}

	public void updateFuntion(List<FunInfo> infoList) {
		dao.updateFunction(dbOBJTbName, infoList, version);
	}

}
