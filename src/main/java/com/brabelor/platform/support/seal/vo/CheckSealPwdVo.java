/*
 * Holds the two inputs a controller method receives together, an ElecSealRight bean and a password
 * string, each reached through a plain getter and setter.
 */
package com.brabelor.platform.support.seal.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;
import com.brabelor.platform.support.seal.pojo.ElecSealRight;

@ControllerMixArgu
public class CheckSealPwdVo {
    private ElecSealRight bean;
    private String pwd;

    public ElecSealRight getBean() {
        return bean;
    }

    public void setBean(ElecSealRight bean) {
        this.bean = bean;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
