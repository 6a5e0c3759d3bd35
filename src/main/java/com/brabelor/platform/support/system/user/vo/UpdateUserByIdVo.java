/*
 * Request object for the updateById controller link, holding the users to save in pojoList and a
 * state string; its field names match the link's argument names.
 */
package com.brabelor.platform.support.system.user.vo;

import com.brabelor.framework.api.common.co.User;
import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.List;

/**
 * 用户保存按钮vo
 *
 */
@ControllerMixArgu
public class UpdateUserByIdVo {
	private List<User> pojoList;
	private String state;
	public List<User> getPojoList() {
		return pojoList;
	}
	public void setPojoList(List<User> pojoList) {
		this.pojoList = pojoList;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}

}
