/*
 * Adapts IProcedureService onto ProcedureDao: the constructor builds the DAO once, and
 * updateProcedure passes the list along with the object-info table name and version inherited from
 * CommonService.
 */
package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.structoper.dao.CommonSqlBuilder;
import com.brabelor.platform.support.updatedb.structoper.dao.ProcedureDao;
import com.brabelor.platform.support.updatedb.structoper.pojo.ProInfo;
import com.brabelor.platform.support.updatedb.structoper.service.IProcedureService;

import java.util.List;
import java.util.Map;

public class ProcedureService extends CommonService implements IProcedureService {
	private ProcedureDao dao = null;

	public ProcedureService(String dbName, String version, Map<String,List<String>> dependencyMap) {
		super(dbName, version);
		// The pool comes from the factory's no-argument getPool; dependencyMap is handed straight
		// to the DAO, with null in the slot before it.
		dao = new ProcedureDao(DbPoolFactory.getInstance().getPool(), new CommonSqlBuilder(), dbName, null, dependencyMap);
	}

	public void updateProcedure(List<ProInfo> infoList) {
		dao.updateProcedure(dbOBJTbName, infoList, version);
	}

}
