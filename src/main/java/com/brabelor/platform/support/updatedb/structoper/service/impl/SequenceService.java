/*
 * Adapts ISequenceService onto SequenceDao, one method per DAO call. The inherited version is
 * appended to the update, synonym and log-sequence calls, and the object-info table name to the
 * update only.
 */
package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.structoper.dao.CommonSqlBuilder;
import com.brabelor.platform.support.updatedb.structoper.dao.SequenceDao;
import com.brabelor.platform.support.updatedb.structoper.pojo.SequenceInfo;
import com.brabelor.platform.support.updatedb.structoper.service.ISequenceService;

import java.util.List;

public class SequenceService extends CommonService implements ISequenceService {
	private SequenceDao dao = null;

	public SequenceService(String dbName, String version, String dbID) {
		super(dbName, version);
		// Unlike FunctionService, the pool is chosen by dbID, and the same id is also given to the
		// DAO.
		dao = new SequenceDao(DbPoolFactory.getInstance().getPool(dbID), new CommonSqlBuilder(), dbName, dbID);
	}
	
	public void updateSequence(List<SequenceInfo> objInfo, String objType) {
		// The DAO takes objType before the list, the reverse of this method's parameters.
		dao.updateSequence(dbOBJTbName, objType,objInfo, version);
	}
	
	public void createSynonym(String realName,String aliasName) {
		dao.createSynonym(realName, aliasName, version);
	}
	
	public void createLogSequence(SequenceInfo sequenceInfo) {
		dao.createLogSequence(sequenceInfo,version);
	}
	
	public List<SequenceInfo> dropPrefixSequence(String prefix) {
		return dao.dropPrefixSequence(prefix);
	}
	
	public void handleLogSequence(SequenceInfo sequenceInfo) {
		dao.handleLogSequence(sequenceInfo);
	}

}
