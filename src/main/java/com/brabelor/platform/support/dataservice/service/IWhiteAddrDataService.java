/*
 * Checks a remote address together with RafUrl and a user id, returning a String, and lists
 * checked app codes.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;

import java.util.List;

@RestfulSupported
public interface IWhiteAddrDataService extends IDataService
{
     public String validateWiteAddr(String remoteAddr, String RafUrl, String userId);

     public List<String> getAllCheckedAppCode();
}
