/*
 * Declares login and logout operations: three validate overloads that take a user plus both an
 * HttpSession and a UCOSession, a loginOn that works from the raw HttpServletRequest, and a
 * loginOff keyed by a user dynamic id. Every overload and loginOff is bound to a controller method
 * by name, with its argument value type listed in arguTypes.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.User;
import com.brabelor.framework.api.context.UCOSession;
import com.brabelor.framework.api.dataservice.IDataService;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.dataservice.vo.LoginOffVo;
import com.brabelor.platform.support.dataservice.vo.ValidateNoPsdLockVo;
import com.brabelor.platform.support.dataservice.vo.ValidateNoPsdVo;
import com.brabelor.platform.support.dataservice.vo.ValidateVo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@RestfulSupported
public interface ILoginDataService extends IDataService
{
    /**
     * Linked as validate with ValidateVo. The user argument is bound under the name loginUser,
     * unlike the other two overloads, which use user.
     */
    @LinkControllerMethod(value = "validate", arguTypes = { ValidateVo.class })
    public String validate(@LinkControllerMethodArgu(value = "loginUser") User loginUser
            , @LinkControllerMethodArgu(value = "session") HttpSession httpSession
            , @LinkControllerMethodArgu(value = "ucoSession") UCOSession ucoSession)  throws Exception;
    /**
     * The only operation here without a LinkControllerMethod annotation; it receives the whole
     * request instead of named arguments.
     */
    public String loginOn(HttpServletRequest request);

    /**
     * Linked as loginOff with LoginOffVo. It identifies the user by a dynamic id string instead of
     * a User object, alongside both sessions.
     */
    @LinkControllerMethod(value = "loginOff", arguTypes = { LoginOffVo.class })
    public String loginOff(@LinkControllerMethodArgu(value = "userDynamicId") String userDynamicId
             , @LinkControllerMethodArgu(value = "session") HttpSession httpSession
            , @LinkControllerMethodArgu(value = "ucoSession") UCOSession ucoSession);

    /**
     * Shares the controller name validate with the other overloads; ValidateNoPsdVo in arguTypes
     * tells it apart and adds the isNoPsdLogin flag.
     */
    @LinkControllerMethod(value = "validate", arguTypes = { ValidateNoPsdVo.class })
    public String validate(@LinkControllerMethodArgu(value = "user") User user
            , @LinkControllerMethodArgu(value = "session") HttpSession httpSession
            , @LinkControllerMethodArgu(value = "ucoSession") UCOSession ucoSession
            , @LinkControllerMethodArgu(value = "isNoPsdLogin") boolean isNoPsdLogin)  throws Exception;

    /**
     * This third validate overload is selected through ValidateNoPsdLockVo, which carries
     * isUnlocked on top of isNoPsdLogin. All three overloads declare throws Exception.
     */
    @LinkControllerMethod(value = "validate", arguTypes = { ValidateNoPsdLockVo.class })
    public String validate(@LinkControllerMethodArgu(value = "user") User user
            , @LinkControllerMethodArgu(value = "session") HttpSession httpSession
            , @LinkControllerMethodArgu(value = "ucoSession") UCOSession ucoSession
            , @LinkControllerMethodArgu(value = "isNoPsdLogin") boolean isNoPsdLogin
            , @LinkControllerMethodArgu(value = "isUnlocked") boolean isUnlocked)  throws Exception;
}
