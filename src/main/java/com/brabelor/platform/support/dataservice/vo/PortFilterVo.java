/*
 * Request argument with four string fields and plain getters and setters; each value stays null
 * until it is set.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

/** 
 * @ClassName: PortFilterVo 
 * @Description: 是否端口启用数据
 */
@ControllerMixArgu
public class PortFilterVo {
	/**
	 * This flag is kept as a String, not a boolean, so any comparison on it is by text.
	 */
	private String isDataRight;
	private String datClass;
	private String dvPortCode;
	private String trCode;
	public String getIsDataRight() {
		return isDataRight;
	}
	public void setIsDataRight(String isDataRight) {
		this.isDataRight = isDataRight;
	}
	public String getDatClass() {
		return datClass;
	}
	public void setDatClass(String datClass) {
		this.datClass = datClass;
	}
	public String getDvPortCode() {
		return dvPortCode;
	}
	public void setDvPortCode(String dvPortCode) {
		this.dvPortCode = dvPortCode;
	}
	public String getTrCode() {
		return trCode;
	}
	public void setTrCode(String trCode) {
		this.trCode = trCode;
	}
	
}
