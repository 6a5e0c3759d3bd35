/*
 * Declares one operation taking TypeInfo records plus a String-keyed map of TypeInfo head records.
 */
package com.brabelor.platform.support.updatedb.structoper.service;

import com.brabelor.platform.support.updatedb.structoper.pojo.TypeInfo;

import java.util.List;
import java.util.Map;

public interface ITypeService {
	void updateType(List<TypeInfo> typeInfo, Map<String, TypeInfo> typeHeadInfo);
}
