/*
 * Declares a service-bus contract whose methods take a string-keyed parameter map, a JSON string
 * or nothing, and return a string, a list of strings or a QueryRes query result.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.servlet.pojo.QueryRes;

import java.util.HashMap;
import java.util.List;

public interface IDataCopyService extends IServiceBus {

    String exe(HashMap<String, Object> params);

    List<String> verify(HashMap<String, Object> params);

    List<String> queryCustom();

    /**
     * 查询生成副本界面初始化信息
     *
     * @return QueryRes 返回查询结果
     */
    QueryRes queryCreateCopy(String json);

    QueryRes queryPortClsCreateCopy();

    String doBusOperEx(HashMap<String, Object> parama) throws Exception;
}
