/*
 * Plain request holder for a list of function codes plus two funPlan strings. The setters store
 * references directly, so the getter returns the caller's own list, and any field left unset reads
 * back as null.
 */
package com.brabelor.platform.support.resource.sysfun.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.List;

@ControllerMixArgu
public class GetSysMenuByFunCodesVo {
    private List<String> funCodes;
    private String funPlanApp;
    private String funPlanBiz;

    public List<String> getFunCodes() {
        return funCodes;
    }

    public void setFunCodes(List<String> funCodes) {
        this.funCodes = funCodes;
    }

    public String getFunPlanApp() {
        return funPlanApp;
    }

    public void setFunPlanApp(String funPlanApp) {
        this.funPlanApp = funPlanApp;
    }

    public String getFunPlanBiz() {
        return funPlanBiz;
    }

    public void setFunPlanBiz(String funPlanBiz) {
        this.funPlanBiz = funPlanBiz;
    }
}
