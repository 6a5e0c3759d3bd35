/*
 * Declares a REST-exposed service contract for plan change difference records: list them by state,
 * read or update one record's state by id, and save a record, then notify subsystems.
 */
package com.brabelor.platform.support.workspace.panel.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.comm.pojo.VatPlanSecVar;

import java.util.List;

@RestfulSupported
public interface IVatPlanSecVarPanelService extends IServiceBus {

    /**
     * Takes the acting user's code; the update method also accepts a user code on each call.
     */
    void setCurrUser(String userCode);
    /**
     * 根据state 查询差异数据列表
     * @param state 计划变动状态
     * @return 差异数据列表
     * @throws Exception 查询异常
     */
    List<VatPlanSecVar> queryVatPLanSecVarListByState(String state) throws Exception;

    /**
     * 保存计划变动数据并通知子系统
     */
    void saveAndSendVatPlanSecVarPanelData(String id);

    String getVatPlanSecVarStateById(String id);

    String updateVatPlanSecVarStateById( String id, String state, String currUserCode);
}
