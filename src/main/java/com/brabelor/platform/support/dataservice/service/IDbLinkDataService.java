package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.DbLink;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

import java.util.List;

/**
 * <p>Table: DB_LINK - IDbLinkCodeCO</p>
 */
@RestfulSupported
@GenericPojo(pojo = DbLink.class)
public interface IDbLinkDataService extends IControlDataService
{
    /**
     * 根据DBMark获取Link实例
     *
     * @param DBMark
     */
    public DbLink getLinkByDBMark(String DBMark);

    /**
     * 根据DBMark获取Link实例,可通过%作为通配符匹配
     *
     * @param dbMark
     */
    public List<DbLink> getLinksLikeDBMark(String dbMark);
}
