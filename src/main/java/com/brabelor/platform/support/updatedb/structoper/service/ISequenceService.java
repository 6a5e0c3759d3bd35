/*
 * Declares the sequence operations that SequenceService forwards to its DAO: a batch update by
 * object type, synonym creation, log-sequence handling, and a prefix-based drop returning
 * SequenceInfo records.
 */
package com.brabelor.platform.support.updatedb.structoper.service;

import com.brabelor.platform.support.updatedb.structoper.pojo.SequenceInfo;

import java.util.List;

public interface ISequenceService {
	void updateSequence(List<SequenceInfo> objInfo, String objType);
	
	void createSynonym(String realName,String aliasName);
	
	void createLogSequence(SequenceInfo sequenceInfo );
	
	List<SequenceInfo> dropPrefixSequence(String str);
	
	void handleLogSequence(SequenceInfo sequenceInfo);
}
