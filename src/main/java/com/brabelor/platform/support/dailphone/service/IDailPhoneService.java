/*
 * Declares lookups of LinkMan contacts by dial panel type, by creator, or by both creator and
 * type, each returning a list.
 */
package com.brabelor.platform.support.dailphone.service;

import com.brabelor.framework.api.common.co.LinkMan;
import com.brabelor.framework.api.mvc.biz.IServiceBus;

import java.util.List;

public interface IDailPhoneService extends IServiceBus{
	/**
	 * 根据拨号面板类型查询联系人
	 * @param type
	 * @return
	 */
	List<LinkMan> getLinkMansByType(String type);

	List<LinkMan> getLinkMansByCreateBy(String createBy);

	List<LinkMan> getLinkMansByCreateAndType(String createBy, String type);
}
