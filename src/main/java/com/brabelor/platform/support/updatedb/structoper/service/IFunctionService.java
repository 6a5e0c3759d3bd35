/*
 * Declares a single operation taking a list of FunInfo records, implemented by FunctionService.
 */
package com.brabelor.platform.support.updatedb.structoper.service;

import com.brabelor.platform.support.updatedb.structoper.pojo.FunInfo;

import java.util.List;

public interface IFunctionService {
	void updateFuntion(List<FunInfo> infoList);
}
