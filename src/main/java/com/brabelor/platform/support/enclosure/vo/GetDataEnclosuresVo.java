/*
 * Argument holder marked ControllerMixArgu carrying a function code and a list of pojo ids,
 * exposed through plain getters and setters without validation.
 */
package com.brabelor.platform.support.enclosure.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.List;

@ControllerMixArgu
public class GetDataEnclosuresVo {
	private String funCode;
	private List<String> pojoIds;
	public String getFunCode() {
		return funCode;
	}
	public void setFunCode(String funCode) {
		this.funCode = funCode;
	}
	public List<String> getPojoIds() {
		return pojoIds;
	}
	public void setPojoIds(List<String> pojoIds) {
		this.pojoIds = pojoIds;
	}
}
