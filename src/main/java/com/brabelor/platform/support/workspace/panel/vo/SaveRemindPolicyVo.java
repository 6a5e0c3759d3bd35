/*
 * Bundles the policy list, module code and workbench code into the single argument object bound to
 * the save operation; every field is null until set.
 */
package com.brabelor.platform.support.workspace.panel.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;
import com.brabelor.platform.support.comm.pojo.RemindPolicy;

import java.util.List;

/**
 * 保存提醒定制参数
 */
@ControllerMixArgu
public class SaveRemindPolicyVo {

    /**
     * The property name list matches the save method's argument name, not its parameter name
     * lstRemind.
     */
    private List<RemindPolicy> list;
    private String appcode;
    private String wkCode;

    public List<RemindPolicy> getList() {
        return list;
    }

    public void setList(List<RemindPolicy> list) {
        this.list = list;
    }

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public String getWkCode() {
        return wkCode;
    }

    public void setWkCode(String wkCode) {
        this.wkCode = wkCode;
    }
}
