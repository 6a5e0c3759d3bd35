package com.brabelor.platform.support.workspace.panel.service;

import com.brabelor.framework.api.common.co.Application;
import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.comm.pojo.Remind;
import com.brabelor.platform.support.comm.pojo.RemindPolicy;
import com.brabelor.platform.support.workspace.panel.vo.QueryPolicysByAppAndTypeVo;
import com.brabelor.platform.support.workspace.panel.vo.QueryPolicysByAppVo;
import com.brabelor.platform.support.workspace.panel.vo.SaveRemindPolicyVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestfulSupported
public interface IRemindPanelService extends IServiceBus {


    /**
     * 工具条 用于获取所有的模块
     * @return com.brabelor.framework.api.common.pi.IApplication 接口列表
     * @throws Exception HttpRpcException
     */
    List<IApplication> getAllApplication() throws Exception;

    /**
     * 提醒定制列表获取windowcode 的所有提醒
     * @param app 模块参数
     * @param wkCode 工作台参数
     * @return RemindPolicy 提醒策略类列表
     * @throws Exception HttpRpcException
     */
    @LinkControllerMethod(value = "selectPolicysByApp",arguTypes = QueryPolicysByAppVo.class)
    List<RemindPolicy> selectPolicysByApp(@LinkControllerMethodArgu(value = "app")Application app,
                                          @LinkControllerMethodArgu(value = "wkCode")String wkCode) throws Exception;

    /**
     * 保存定制
     * @param lstRemind 定制列表
     * @param appcode 所属模块 ，是一个数据所有权列信息
     * @param wkCode 所属windowscode 是一个数据所有权列信息
     * @return 操作结果信息
     */
    @LinkControllerMethod(value = "save" , arguTypes = SaveRemindPolicyVo.class)
    String save(@LinkControllerMethodArgu(value = "list") List<RemindPolicy> lstRemind,
                @LinkControllerMethodArgu(value = "appcode") String appcode,
                @LinkControllerMethodArgu(value = "wkCode") String wkCode);

    /**
     * 获取app 与分类下面的定制列表
     * @param app 模块信息
     * @param wkCode 工作台信息
     * @param type 类型
     * @return 提醒策略列表
     * @throws Exception HttpRpcException
     */
    @LinkControllerMethod(value = "selectPolicysByAppAndType",arguTypes = QueryPolicysByAppAndTypeVo.class)
    List<RemindPolicy> selectPolicysByAppAndType(@LinkControllerMethodArgu(value = "app")Application app,
                                                 @LinkControllerMethodArgu(value = "wkCode")String wkCode,
                                                 @LinkControllerMethodArgu(value = "type") String type) throws Exception;

    /**
     * 获取当前时间所有需要提醒的事项；
     * @param wkCode 所属windowscode 是一个数据所有权列信息
     * @return 提醒列表
     * @throws Exception HttpRpcException
     */
    List<Remind> getReminds(String wkCode) throws Exception;

    /**
     * 获取指定类型的提醒内容
     * @param type 提醒类型标识
     * @param wkCode 所属windowscode 是一个数据所有权列信息
     * @return 提醒列表信息
     * @throws Exception HttpRpcException
     */
    List<Remind> geRemindsByType(String type, String wkCode) throws Exception;

    /**
     *获取提醒的所有类型
     * @param app 当前模块
     * @return 提醒的所有事项
     * @throws YssException HttpRpcException
     */
    Map<String,String> getRemindType(Application app) throws YssException;

    /**
     * 查询启用的提醒策略
     * @param app 模块信息
     * @param wkCode 工作站信息
     * @return 启用的提醒策略
     */
    @LinkControllerMethod(value = "getEnablePolicys" , arguTypes = QueryPolicysByAppVo.class)
    Map<String,String> getEnablePolicys(@LinkControllerMethodArgu(value = "app") Application app,
                                        @LinkControllerMethodArgu(value = "wkCode") String wkCode);

    /**
     * 刷新服务上存放的提醒信息缓存
     * @return 应答
     */
    String refreashRemindCache();

    /**
     * 保存二维码提醒信息
     * @param modular 模块信息
     * @return key 信息
     */
    String saveQrData(HashMap<String, String> modular);

    /**
     * 查询二维码提醒事项
     * @param key 服务生成 key 值保存
     * @return 提醒事项的
     */
    List<Remind> queryQrData(String key);
}
