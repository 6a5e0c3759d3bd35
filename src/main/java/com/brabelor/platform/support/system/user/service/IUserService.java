/*
 * Service contract for user management, exposed over the RESTful bus with User as its generic
 * pojo. It covers job title users, LDAP sync, per-user MAC bindings, password encryption settings
 * and dynamic-password updates, lookups by user code, and OMS login support. Methods marked
 * @LinkControllerMethod are bound to a controller link name with declared argument types, and
 * their parameters are matched by the @LinkControllerMethodArgu names. Methods marked
 * @NotControllerLink take a caller-supplied JDBC Connection.
 */
package com.brabelor.platform.support.system.user.service;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.User;
import com.brabelor.framework.api.common.pi.IUser;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.mvc.biz.IServiceBus;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.NotControllerLink;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.platform.support.system.user.pojo.PostUserTreeDataObject;
import com.brabelor.platform.support.system.user.pojo.UserMACs;
import com.brabelor.platform.support.system.user.vo.UpdateUserByIdVo;
import com.brabelor.platform.support.system.user.vo.UserCodeAndStatusVo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户服务service接口
 *
 */
@RestfulSupported
@GenericPojo(pojo = User.class)
public interface IUserService extends IServiceBus{

	/**
	 * Returns its answer as a String instead of a boolean, as do most checks in this interface.
	 */
	public String IsExistSysJobTitle() throws ServiceException;
	
	/**
	 * Takes the job title code and name that the created user is built from.
	 */
	public String createSysJobTitleUser(String jobTitleCode, String jobTitleName) throws ServiceException;

	/**
	 * Returns the post/user tree as PostUserTreeDataObject nodes rather than a QueryRes.
	 */
	public List<PostUserTreeDataObject> queryPostUserTreeData();
	
	/**
	 * Declares ServiceException, so callers must handle a failed sync.
	 */
	public String syncFromLdap() throws ServiceException;
	
	/**
	 * GeneralCodeUtil.getCodeNumByForm只能在web端调用，该方法用于在中间层生成的时候调用，方法实现与其一致
	 * @param yearMonth
	 * @return
	 */
	public String getCodeNum(String yearMonth);
	
	/**
	 * 返回是否启用LDAP
	 * @return
	 */
	public String isEnableLdap();
	
	/**
	 * Takes a batch of user code and MAC pairs in one call.
	 */
	public String insertMAC(List<UserMACs> macs);
	
	public List<UserMACs> queryAllUserMAC();
	
	public List<User> queryAllUsers();
	
	/**
	 * A single user code can map to several MAC rows, hence the list result.
	 */
	public List<UserMACs> queryMACByUserCode(String userCode);
	
	/**
	 * Keyed only by user code, so it targets every MAC row of that user.
	 */
	public String deleteMAC(String userCode);
	
	/**
	 * Separate from insertMAC and bound to the save button path; both take the same UserMACs list.
	 */
	public String insertMACByBtnSave(List<UserMACs> macs);
	
	/**
	 * 获取用户密码加密方式
	 * @return "0":不加密存储；"1"：非动态加密存储； "2"：动态加密存储
	 */
	public String getEncryptType();
	
	/**
	 * 根据UserCode获取用户的密码加密方式 
	 * @return "0":不加密存储；"1"：非动态加密存储； "2"：动态加密存储
	 */
	public String getUserEncryptType(String userCode);
	
	/**
	 * 后台系统获取当前的密码存储方式，以及是否启用动态加密密钥进行密码的加解密
	 */
	public Map<String,String> getSysUserEncryptType(String user);
	
	/**
	 * 取消用户锁定，加入用户日志
	 * @param userIds
	 * @return
	 */
	public String insertUserLogsForUnLock(List<String> userIds);
	
	public String isEncryptCfgOn();
	
	/**
	 * The link argument names userCodeList and userStatusList must match the fields of
	 * UserCodeAndStatusVo for the controller to bind them.
	 */
	@LinkControllerMethod(value = "queryUserPostAndOrg", arguTypes = UserCodeAndStatusVo.class)
	public QueryRes queryUserPostAndOrg(@LinkControllerMethodArgu("userCodeList") List<String> userCodeList,
			@LinkControllerMethodArgu("userStatusList") List<String> userStatusList);
	
	/**
	 * 根据传递的userCode到IUser类中查找对应userCode的User类信息然后返回该类
	 * @param userCode
	 * @return
	 */
	public User queryUserByUserCode(String userCode);
	
	/**
	 * 在不同的插件下（即在不同的sessionFactory里）查询用户信息的通用查询方法。
	 * @param flag ("3": Org; "4": Auth; "5": Corp)得到不同的查询hql。
	 * @param postCode
	 * @param userCode
	 * @return List<SysPostRelation> 或者 List<SysPost>.
	 */
	public List<BasePojo> queryByAuthOrCorpOrg(String flag, String postCode, String userCode);
	
	/**
	 * 登录老OMS用户登录认证
	 */
	public List<User> queryUsersForOms(String userCode)throws Exception;
	
	/**
	 * 更新用户信息for OMS
	 */
	public String updateUserForOms(User user);
	
	/**
	 * Takes only a user code and no password.
	 */
	public String noPsdLoginValidate(String userCode);
	/**
	 * 修改动态密码 的 方法
	 * 直接在service 里 - session flush commit 了。
	 * @param user
	 */
	public void updateUserDynamicPsd(User user);
	
	/**
	 * 每次到前台都应该convert成 VARCHAR2 的DBType, 同时也应该convert成 RAW的DBType
	 * 每次到数据库都应该 convert成BLOB的DBType,这样才不会造成数据库层面的错误
	 * @param user
	 * @return
	 */
	public IUser convertPsdRawToVarchar2(IUser user);
	
	/**
	 * 非动态更新密码
	 * @param user
	 */
	public void updateUserNotDynamticPsd(User user);
	
	/**
	 * app端手机客户端，获得服务器时间
	 * @return
	 */
	public String getServerSysTime();
	
	/**
	 * 获取是否启用动态密钥加密密码的配置
	 * @return
	 */
	public String isDynEncryptCfgOn();
	/**
	 * Returns the setting as a String flag.
	 */
	public String isRememberUserName();
	/**
	 * Returns a HashMap rather than a Map.
	 */
	public HashMap<String, String> queryAllEnabledUserEmailAddr();

	/**
	 * 根据用户代码获取用户手机号码
	 * @param userCode
	 * @return user mobileTel
	 */
	@LinkControllerMethod(value = "getMobileTelNum", arguTypes = String.class)
	public String getMobileTelNum(String userCode);
	
	/**
	 * The argument names pojoList and state match the two fields of UpdateUserByIdVo, which is
	 * declared as this link's argument type.
	 */
	@LinkControllerMethod(value = "updateById", arguTypes = UpdateUserByIdVo.class)
	public String updateById(@LinkControllerMethodArgu("pojoList") List<BasePojo> pojoList, @LinkControllerMethodArgu("state") String state);
	
	/**
	 * Overload of updateUserDynamicPsd(User) that works on a Connection supplied by the caller and
	 * is kept off the controller links.
	 */
	@NotControllerLink
	public void updateUserDynamicPsd(User user, Connection con);

	/**
	 * Connection-taking overload of updateUserNotDynamticPsd, likewise excluded from controller
	 * linking.
	 */
	@NotControllerLink
	void updateUserNotDynamticPsd(User user, Connection con);

	/**
	 * 根据用户代码和当前操作员，获取用户手机号码
	 * @param userCode 用户码
	 * @return userMobileTel
	 */
	@LinkControllerMethod(value = "getMobileTelNum", arguTypes = {String.class, String.class})
	public String getMobileTelNum(String userCode, String oper);
}
