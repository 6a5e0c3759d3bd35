/*
 * Mutable bean whose four properties carry the same names as the arguments of
 * IPortOperValidService.isAllowedPortCodes, which names this class in its LinkControllerMethod
 * mapping. Its setters and getters store and return the given map references without copying them.
 */
package com.brabelor.platform.support.portopervalid.vo;

import java.util.HashMap;

public class AllowPortVo {
	/**
	 * Both maps are declared as HashMap rather than Map, exactly matching the parameter types of
	 * isAllowedPortCodes.
	 */
	private HashMap<String, String> portAndPostsMap;
	private HashMap<String, String> portMap;
	private String menuId;
	private String operType;

	public HashMap<String, String> getPortAndPostsMap() {
		return portAndPostsMap;
	}

	public void setPortAndPostsMap(HashMap<String, String> portAndPostsMap) {
		this.portAndPostsMap = portAndPostsMap;
	}

	public HashMap<String, String> getPortMap() {
		return portMap;
	}

	public void setPortMap(HashMap<String, String> portMap) {
		this.portMap = portMap;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

}
