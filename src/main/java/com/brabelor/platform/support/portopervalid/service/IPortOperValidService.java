/*
 * Service contract, marked RestfulSupported, for deciding which port groups, ports and posts an
 * operator may act on for a given menu. Results come back in mixed types: isAllowedOpertion
 * returns a String, while isAllowedPost and isNeedFilterRight return boolean. Its two list methods
 * return string codes.
 */
package com.brabelor.platform.support.portopervalid.service;

import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.portopervalid.vo.AllowPortVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestfulSupported
public interface IPortOperValidService extends IServiceBus {
	/**
	 * 判断某个组合组、组合是否允许当前操作员操作
	 * @param portAndPostsCode
	 * @param menuId
	 * @param operType
	 * @return
	 */
	public String isAllowedOpertion(String portAndPostsCode, String menuId, String operType);

	/**
	 * This four-argument method is linked to the single AllowPortVo type. Each
	 * LinkControllerMethodArgu name (portAndPostsMap, portMap, menuId, operType) matches an
	 * AllowPortVo property, so renaming one side means renaming the other to keep the names
	 * aligned.
	 */
	@LinkControllerMethod(value = "isAllowedPortCodes", arguTypes = AllowPortVo.class)
	public List<String> isAllowedPortCodes(
			@LinkControllerMethodArgu("portAndPostsMap") HashMap<String, String> portAndPostsMap,
			@LinkControllerMethodArgu("portMap") HashMap<String, String> portMap,
			@LinkControllerMethodArgu("menuId") String menuId,
			@LinkControllerMethodArgu("operType") String operType);

	/**
	 * 判断某个岗位、操作员是否存在
	 * @param postCode
	 * @param userCode
	 * @return
	 */
	public boolean isAllowedPost(String postCode, String userCode);

	/**
	 * 获取当前操作员权限下的组合代码和组合名称
	 * @param userCode
	 * @return
	 */
	public Map<String, String> getRightPortCodeMap(String userCode);

	/**
	 * 获取当前操作下被选中功能菜单的所有岗位代码
	 * @param menuId
	 * @param userCode
	 * @param checkType 岗位选择类型：只选岗位、只选组合组、选岗位和组合组
	 * @return
	 */
	public List<String> getAllowedPostsByMenuIdAndUserCode(String menuId, String userCode, String checkType);

	/**
	 * 判断功能代码是否需要进行过滤
	 * @param menuId
	 * @return
	 */
	public boolean isNeedFilterRight(String menuId);

}
