package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.CorpOrg;
import com.brabelor.platform.support.dataservice.pojo.CorpUser;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

import java.util.List;

/**
 * <p>Table: CORP_ORG - ICorpCodeCO</p>
 */
@RestfulSupported
@GenericPojo(pojo = CorpOrg.class)
public interface ICorpDataService extends IControlDataService, IKeyConvertDataService
{

    /**
     * 获取组织用户列表
     */
    List<CorpUser> getOrgUserList();
}
