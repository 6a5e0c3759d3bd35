/*
 * Service contract for posts and their links to users, marked RestfulSupported. Lookups return a
 * QueryRes, a List of Post, or maps keyed by post code. checkPostByUserCode is linked to
 * CheckPostVo, using the argument names userCode and postCodeList. The check and code-number
 * methods return plain Strings whose meaning is left to the implementation.
 */
package com.brabelor.platform.support.resource.post.service;

import com.brabelor.framework.api.common.co.Post;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.platform.support.resource.post.controller.vo.CheckPostVo;

import java.util.List;
import java.util.Map;

/**
 * GenericPojo ties this service to Post, the same type that getUserAllPost returns in its list.
 */
@RestfulSupported
@GenericPojo(pojo=Post.class)
public interface IPostService extends IServiceBus {

	/**
	 * 获取用户关联的岗位
	 * 与用户相关的，平台增加方法
	 * @return
	 */
	public QueryRes getUserRelaPost();

	/**
	 * 获取已选用户所关联的所有岗位
	 * @param userStr 已选用户Code用;分隔
	 * @return
	 */
	public List<Post> getUserAllPost(String userStr);

	public String checkPostCheckState(String post);

	/** 提供岗位代码字符查询岗位并返回有校验规则的岗位代码*/
	public Map<String, String> getValidPostCodes(List<String> postCodes);

	/**
	 * 用户已选，选人时重复更新判断岗位
	 * @param userCode
	 * @param postCodeList
	 * @return
	 */
	@LinkControllerMethod(value = "checkPostByUserCode", arguTypes = CheckPostVo.class)
	public Map<String, String> checkPostByUserCode(@LinkControllerMethodArgu("userCode") String userCode,
			@LinkControllerMethodArgu("postCodeList") List<String> postCodeList);

	public String getCodeNum(String code);

}
