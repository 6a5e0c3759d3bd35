/*
 * Declares tree reads over AuthOrg records: by permission code, from one org code, from a parent
 * code within a permission code, or with no filter. Each returns a list of BasePojo subtypes whose
 * type K is chosen at the call site.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.AuthOrg;
import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

import java.util.List;

/**
 * <p>Table: AUTH_ORG - IAuthOrgCodeCO</p>
 */
@RestfulSupported
@GenericPojo(pojo = AuthOrg.class)
public interface IAuthOrgDataService extends IControlDataService, IKeyConvertDataService
{
    /**
     * 根据当前用户的权限组，获取该权限组下的组织树
     * @param authcode
     */
    public <K extends BasePojo> List<K> getAuthOrgTreeByAuth(String authcode) throws Exception;

    /**
     * Takes no filter, unlike the other tree reads.
     */
    public <K extends BasePojo> List<K> getAllAuthOrgTree() throws Exception;

    /**
     * Starts from an org code and takes no permission code.
     */
    public <K extends BasePojo> List<K> getAuthOrgTree(String orgcode) throws Exception;

    /**
     * Combines a parent code with a permission code.
     */
    public <K extends BasePojo> List<K> getAuthOrgTreeByPCode(String pcode, String authcode) throws Exception;

}
