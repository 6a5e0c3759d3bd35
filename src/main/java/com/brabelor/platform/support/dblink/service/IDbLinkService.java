/*
 * Declares database-link operations and marks them with RestfulSupported: testDbLink returns a
 * boolean for a given link, and the other methods fetch a link by code, fetch links by app code
 * and database name, and list all link codes.
 */
package com.brabelor.platform.support.dblink.service;

import com.brabelor.framework.api.common.co.DbLink;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.service.ServiceException;

import java.util.List;

@RestfulSupported()
public interface IDbLinkService extends IServiceBus {

	public boolean testDbLink(DbLink dblink) throws ServiceException;

	public DbLink getDbLinkByCode(String dblinkCode);
	
	public List<DbLink> getDBInfoByDBName(String appCode, String dbName);
	
	public List<String> getAllDbCodes() throws Exception;
}
