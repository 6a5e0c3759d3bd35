/*
 * Declares a single operation taking a list of ViewInfo records.
 */
package com.brabelor.platform.support.updatedb.structoper.service;

import com.brabelor.platform.support.updatedb.structoper.pojo.ViewInfo;

import java.util.List;

public interface IViewService {
	void updateView(List<ViewInfo> infoList);
}
