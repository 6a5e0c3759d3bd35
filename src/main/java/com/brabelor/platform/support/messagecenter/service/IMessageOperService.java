/*
 * Declares a service contract over UserMessageImpl records, marked RestfulSupported. It covers
 * marking messages read by serial number, fetching by user or time, searching, querying unread
 * messages and inserting a batch.
 */
package com.brabelor.platform.support.messagecenter.service;

import com.brabelor.framework.api.msgcenter.UserMessageImpl;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

import java.util.List;

@RestfulSupported
public interface IMessageOperService extends IServiceBus {
	String readMessage(String[] serialNums);

	List<UserMessageImpl> getUserMessage(String userCode, String sysCode, String paramsType, String sysTime,
			String readIds);

	List<UserMessageImpl> getMessageByDate(String sysTime, String readIds);

	List<UserMessageImpl> getSearchMessage(String sysCode, String paramsType, String adminCode, String createUser,
			String keyText, String registDate);

	List<UserMessageImpl> queryUnReadMsgByUserCode(String userCode);

	/**
	 * The unread count comes back as a String rather than a number, so a caller that needs a
	 * number must parse it.
	 */
	String queryUnReadMsgCountByUserCode(String userCode);

	void insertUserMessage(List<UserMessageImpl> script);

}
