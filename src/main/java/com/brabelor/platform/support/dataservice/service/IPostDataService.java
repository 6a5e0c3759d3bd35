/*
 * Looks up Post records by user code, post code, function code and org code, and also reads the
 * whole set. Post is the generic pojo for the inherited IControlDataService operations.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.Post;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.framework.api.servlet.pojo.QueryRes;

import java.util.HashMap;
import java.util.List;

@RestfulSupported
@GenericPojo(pojo = Post.class)
public interface IPostDataService extends IControlDataService
{

    /**
     * Both this method and the next take a user code; this one returns a typed Post list, the next
     * a QueryRes.
     */
    public List<Post> getByUser(String userCode) throws Exception;
    public QueryRes getQueryByUser(String userCode) throws Exception;
    /**
     * Narrows the lookup to one post by user code and post code, and declares ServiceException
     * rather than Exception.
     */
    public Post getByUserAndPost(String userCode, String pcode) throws ServiceException;
    /**
     * 取默认的岗位列表需要首先初始化岗位缓存数据
     */
    public List<Post> getPostByPanel(String userCode) throws ServiceException;
    /**
     * 按照功能和组织得到岗位
     * @param funcode
     * @param ogcode
     * @throws ServiceException
     */
    public List<Post> getPostsByFuncodeAndOgcode(String funcode, String ogcode) throws ServiceException;

    /**
     * Unlike getAllPost below, it declares no checked exception.
     */
    public List<Post> queryAllPosts();

    /**
     * 取所有的岗位缓存信息，用于刷新缓存
     */
    public List<Post> getAllPost() throws ServiceException;

    /**
     * Returns checked posts as a HashMap of String to String rather than Post objects.
     */
    public HashMap<String,String> getAllCheckedPostMap();

}
