/*
 * Serves update-log queries through the framework ServiceBus, backed by a DBupLogDao on a named
 * pool.
 */
package com.brabelor.platform.support.dbUpdateLog.service.impl;

import com.brabelor.framework.api.mvc.biz.ServiceBus;
import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.dbUpdateLog.dao.DBupLogDao;
import com.brabelor.platform.support.dbUpdateLog.dao.DBupLogSqlBuilder;
import com.brabelor.platform.support.dbUpdateLog.service.IDBUpLogService;

import java.util.HashMap;

public class DBUpLogService extends ServiceBus<DBUpLogService> implements IDBUpLogService {

	private DBupLogDao serviceDao = null;

	/**
	 * 
	 * @param menuId
	 * @throws Exception
	 */
	public DBUpLogService(String menuId) throws Exception {
		// The pool is looked up by a fixed name, and the same DAO goes into the inherited dao
		// field so that base-class queries use it.
		serviceDao = new DBupLogDao(DbPoolFactory.getInstance().getPool("dbservice001"),
				new DBupLogSqlBuilder());
		dao = serviceDao;
		this.menuId = menuId;
	}

	public int queryLogCount(HashMap<String,Object> paraMap){
		return super.queryCount(paraMap);
	}
}
