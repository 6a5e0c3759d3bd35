package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.BEN_RECORD;
import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.dataservice.vo.SaveExecuteLogVo;

import java.util.HashMap;
import java.util.List;

/**
 * 业务管控
 */
@RestfulSupported
public interface IBizControlFactorDataService extends IDataService
{

    /**
     * 保存ben对象；根据map中包含的值进行不同的保存逻辑
     * @param benRecords
     * @param map
     */
    @LinkControllerMethod(value = "saveExecuteLog", arguTypes = { SaveExecuteLogVo.class })
    public void saveExecuteLog(@LinkControllerMethodArgu(value = "benRecords")List<BEN_RECORD> benRecords
            , @LinkControllerMethodArgu(value = "map")HashMap<String, String> map);
}
