/*
 * Declares the operations StructOperService implements, each keyed by an application code:
 * creating and filling the column, constraint and partition metadata tables, their log variant,
 * and the database dictionary table.
 */
package com.brabelor.platform.support.updatedb.structoper.service;

import com.brabelor.platform.support.updatedb.structoper.pojo.DBInfo;

import java.util.List;
import java.util.Map;

public interface IStructOperService {
	void createTable(String appCode);
	
	void createLogTable(String appCode);

	void saveStorageInfo(String appCode, Map<String, Object> dataMap);

	void saveLogStorageInfo(String appCode, Map<String, Object> dataMap);
	
	void createDBDicTable(String appCode, String version);
	
	void saveDBDicData(List<DBInfo> dbInfoList, String appCode);
}
