/*
 * Forwards custom-type upgrades to a TypeDao built on the default pool from DbPoolFactory, with a
 * null fourth constructor argument. Each updateType call passes along the inherited object table
 * name dbOBJTbName and version together with the caller's list and map.
 */
package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.structoper.dao.CommonSqlBuilder;
import com.brabelor.platform.support.updatedb.structoper.dao.TypeDao;
import com.brabelor.platform.support.updatedb.structoper.pojo.TypeInfo;
import com.brabelor.platform.support.updatedb.structoper.service.ITypeService;

import java.util.List;
import java.util.Map;

/**
 * 自定义类型升级处理服务
 */
public class TypeService extends CommonService implements ITypeService {
    private TypeDao dao = null;
    public TypeService(String appCode,String currVersion){
        super(appCode,currVersion);
        //fromDb 连接设置为Null
        dao = new TypeDao(DbPoolFactory.getInstance().getPool(), new CommonSqlBuilder(),appCode,null);
    }

    public void updateType(List<TypeInfo> infoList,Map<String, TypeInfo> typeMap) {
        dao.updateType(dbOBJTbName, infoList,typeMap, version);

    }

}
