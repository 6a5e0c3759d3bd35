/*
 * Forwards view upgrades to a ViewDao built on the default pool from DbPoolFactory. The caller's
 * dependenceViewMap is handed over once at construction, and the inherited dbOBJTbName and version
 * are passed on each updateView call.
 */
package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.structoper.dao.CommonSqlBuilder;
import com.brabelor.platform.support.updatedb.structoper.dao.ViewDao;
import com.brabelor.platform.support.updatedb.structoper.pojo.ViewInfo;
import com.brabelor.platform.support.updatedb.structoper.service.IViewService;

import java.util.List;
import java.util.Map;

/**
 * 视图升级处理服务
 *
 */
public class ViewService  extends CommonService implements IViewService {
    private ViewDao dao = null;
    public ViewService(String appCode,String currVersion,Map<String, List<String>> dependenceViewMap){
        super(appCode,currVersion);
        dao = new ViewDao(DbPoolFactory.getInstance().getPool(), new CommonSqlBuilder(),appCode,null,dependenceViewMap);
    }

    public void updateView(List<ViewInfo> infoList) {
        dao.updateView(dbOBJTbName, infoList, version);
    }

}
