/*
 * Argument holder marked ControllerMixArgu pairing one function code with a list of data ids; the
 * list reference is stored and returned as given, without copying.
 */
package com.brabelor.platform.support.enclosure.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.List;

@ControllerMixArgu
public class DeleteByFuncodeAndDataIdListVo {
	private String funCode;
	private List<String> idList;
	public String getFunCode() {
		return funCode;
	}
	public void setFunCode(String funCode) {
		this.funCode = funCode;
	}
	public List<String> getIdList() {
		return idList;
	}
	public void setIdList(List<String> idList) {
		this.idList = idList;
	}
}
