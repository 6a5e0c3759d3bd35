/*
 * Reads UserRight records by user, by post, or by both, each as a typed list and as a QueryRes. It
 * also reads port-to-post bindings as string maps.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.platform.support.dataservice.pojo.UserRight;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestfulSupported
@GenericPojo(pojo = UserRight.class)
public interface IRightManageDataService extends IDataService
{
    /**
     * Each lookup comes as a pair: the List form and the QueryRes form take the same keys.
     */
    public List<UserRight> getByUser(String userCode)throws Exception;
    public QueryRes getQueryResByUser(String userCode)throws Exception;  //vo result by user
    public List<UserRight> getByPost(String postCode)throws Exception;
    public QueryRes getQueryResByPost(String postCode)throws Exception;
    public List<UserRight> getByUserAndPost(String userCode,String pcode)throws Exception;
    public QueryRes getQueryResByUserAndPost(String userCode,String pcode)throws Exception;
    /**
     * Returns plain strings rather than UserRight records, filtered by user and a data type.
     */
    public List<String> getUserDataRight(String userCode, String dataType) throws Exception;
    /**
     * Returns a single String map for one user and port code.
     */
    public HashMap<String,String> getPortDataByUserAndPort(String userCode, String port)throws Exception;

    /**
     * Returns a single-level map for one post and port; the next method returns a two-level map
     * for a port and an org.
     */
    public Map<String,String> getBindPortAndPost(String postCode,String portCode);
    public Map<String, Map<String,String>> getBindPostsAndPorts(String portCode, String orgCode);

}
