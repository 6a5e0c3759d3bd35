/*
 * Argument holder marked ControllerMixArgu that pairs a list of BEN_RECORD entries with a
 * string-to-string map; its accessors store and return the references unchanged, with no null
 * handling.
 */
package com.brabelor.platform.support.dataservice.vo;

import com.brabelor.framework.api.common.co.BEN_RECORD;
import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;

import java.util.HashMap;
import java.util.List;

@ControllerMixArgu
public class SaveExecuteLogVo {
	private List<BEN_RECORD> benRecords;
	private HashMap<String, String> map;
	public List<BEN_RECORD> getBenRecords() {
		return benRecords;
	}
	public void setBenRecords(List<BEN_RECORD> benRecords) {
		this.benRecords = benRecords;
	}
	public HashMap<String, String> getMap() {
		return map;
	}
	public void setMap(HashMap<String, String> map) {
		this.map = map;
	}
}
