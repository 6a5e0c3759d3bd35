/*
 * Declares a single operation taking a list of ProInfo records, implemented by ProcedureService.
 */
package com.brabelor.platform.support.updatedb.structoper.service;

import com.brabelor.platform.support.updatedb.structoper.pojo.ProInfo;

import java.util.List;

public interface IProcedureService {
	void updateProcedure(List<ProInfo> infoList);
}
