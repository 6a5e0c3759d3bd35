/*
 * Declares one tree read over AuthCorpOrg records, filtered by a permission code, returning
 * BasePojo subtypes whose element type K is chosen at the call site.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.AuthCorpOrg;
import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;

import java.util.List;

/**
 * Unlike the AuthOrg services, this interface carries no RestfulSupported annotation.
 */
@GenericPojo(pojo = AuthCorpOrg.class)
public interface IAuthCorpOrgDataTreeService extends IControlDataService, IKeyConvertDataService
{
    /**
     * 获取指定权限组
     * @param authCode
     * @param <K>
     * @throws Exception
     */
    public <K extends BasePojo> List<K> getAuthAndCorpTreeByAuth(String authCode) throws Exception;
}
