/*
 * Base class holding the application's object-info table name and version string, which subclasses
 * pass to their DAOs; the no-argument constructor leaves both null.
 */
package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.platform.support.updatedb.structoper.dao.DBInfoTableName;

public class CommonService {
	public String dbOBJTbName = null;
	public String version = null;

	public CommonService(String appName, String appVers) {
		dbOBJTbName = appName + DBInfoTableName.userInfo.toString();
		version = appVers;
	}
	
	public CommonService(){}
}
