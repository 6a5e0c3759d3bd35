/*
 * Mutable bean that bundles an application and a workbench code into one argument object for
 * selectPolicysByApp and getEnablePolicys.
 */
package com.brabelor.platform.support.workspace.panel.vo;

import com.brabelor.framework.api.common.co.Application;
import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

/**
 * selectPolicysByApp 过滤参数
 * 筛选 当前所属工作台区域 程序信息
 */
@ControllerMixArgu
public class QueryPolicysByAppVo {

    /**
     * The property names app and wkCode match the argument names that those methods declare.
     */
    private Application app;

    private String wkCode;

    public Application getApp() {
        return app;
    }

    public void setApp(Application app) {
        this.app = app;
    }

    public String getWkCode() {
        return wkCode;
    }

    public void setWkCode(String wkCode) {
        this.wkCode = wkCode;
    }
}
