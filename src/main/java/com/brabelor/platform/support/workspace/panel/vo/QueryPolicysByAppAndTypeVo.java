/*
 * Adds a single type string to the fields inherited from QueryPolicysByAppVo; the value is stored
 * and returned unchecked.
 */
package com.brabelor.platform.support.workspace.panel.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

/**
 * selectPolicysByAppAndType 过滤参数
 * 筛选 当前所属工作台区域 程序信息及提醒类型
 */
@ControllerMixArgu
public class QueryPolicysByAppAndTypeVo extends QueryPolicysByAppVo {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
