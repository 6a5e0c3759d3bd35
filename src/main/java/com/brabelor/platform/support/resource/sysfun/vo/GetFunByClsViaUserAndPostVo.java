/*
 * Plain request holder that pairs a free-form parameter map with a user code and a post-codes
 * string. It has no logic, so each field reads null until its setter runs, and the map kept is the
 * same HashMap instance the caller passed in.
 */
package com.brabelor.platform.support.resource.sysfun.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.HashMap;

@ControllerMixArgu
public class GetFunByClsViaUserAndPostVo {
    private HashMap<String,Object> paraMap;
    private String userCode;
    private String postCodes;

    public HashMap<String, Object> getParaMap() {
        return paraMap;
    }

    public void setParaMap(HashMap<String, Object> paraMap) {
        this.paraMap = paraMap;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public String getPostCodes() {
        return postCodes;
    }
    public void setPostCodes(String postCodes) {
        this.postCodes = postCodes;
    }
}
