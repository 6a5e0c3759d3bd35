/*
 * Mutable argument holder, marked ControllerMixArgu, carrying a parameter map and a class token
 * through plain getters and setters with no checks.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.HashMap;

@ControllerMixArgu
public class QueryVocByTypeVo {
	private HashMap<String, Object> paraMap;
	/**
	 * The class token is only stored here; nothing in this type reads or validates it.
	 */
	private Class<?> clazz;
	public HashMap<String, Object> getParaMap() {
		return paraMap;
	}
	public void setParaMap(HashMap<String, Object> paraMap) {
		this.paraMap = paraMap;
	}
	public Class<?> getClazz() {
		return clazz;
	}
	public void setClazz(Class<?> clazz) {
		this.clazz = clazz;
	}
}
