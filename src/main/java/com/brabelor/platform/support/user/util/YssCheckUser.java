/*
 * Runs the login-time checks on a user account and keeps the database records those checks rely
 * on. Callers pass an IUser already loaded for the login, and most check methods return quietly or
 * throw with a message from ReturnInfoGenerator in the "validate" group. Two of them return a day
 * count instead. Safe-system settings come from an HTTP service under the codes A6, A8, B4, B5 and
 * B8, and a runtime property is also read; together they set time limits and decide whether a
 * repeat login is refused or its older sessions are marked to be kicked. Kick marks live in public
 * static fields shared by every instance, and each database write commits in its own transaction.
 */
package com.brabelor.platform.support.user.util;

import com.brabelor.framework.api.common.co.User;
import com.brabelor.framework.api.common.pi.ISafeSystem;
import com.brabelor.framework.api.common.pi.IUser;
import com.brabelor.framework.api.context.Context;
import com.brabelor.framework.api.context.LoginSource;
import com.brabelor.framework.api.database.DbFun;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.exception.ErrorMessageException;
import com.brabelor.framework.api.exception.YssRuntimeException;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.mvc.dao.GeneralDao;
import com.brabelor.framework.api.service.HttpServiceFactory;
import com.brabelor.framework.api.util.DateUtil;
import com.brabelor.framework.api.util.StringUtil;
import com.brabelor.framework.api.util.YssFun;
import com.brabelor.framework.api.util.file.PropertiesUtil;
import com.brabelor.framework.context.ContextFactory;
import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.framework.exception.TransferException;
import com.brabelor.framework.util.fun.SHAUtil;
import com.brabelor.mvc.returninfo.ReturnInfoGenerator;
import com.brabelor.platform.support.system.user.dao.UserMACsDao;
import com.brabelor.platform.support.system.user.dao.UserMACsSqlBuilder;
import com.brabelor.platform.support.system.user.pojo.UserMACs;
import com.brabelor.safesystem.service.ISafeSystemDataService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * 类描述: 登录验证须知
 *
 */
public class YssCheckUser {

    private Logger logger = LogManager.getLogger(YssCheckUser.class);

    /**
     * Opens statements, ends transactions and releases connections for the JDBC methods here; it
     * is built on the shared pool with a null second argument.
     */
    private GeneralDao dao;

    /**
     * Reads the MAC addresses each user may log in from; only checkUserMac uses it.
     */
    private UserMACsDao macDao = null;

    /**
     * Static, so shared by all instances and threads. checkUserComPuter and checkUserComPuterS set
     * it to true just before recording sessions to kick, and to false just before refusing a
     * login. A check that lets the login through without kicking leaves it unchanged.
     */
    public static boolean kickUserCfg = false;

    /**
     * Both DAOs draw from the same DbPoolFactory pool, so that pool must be ready before an
     * instance is built.
     */
    public YssCheckUser() {
        this.dao = new GeneralDao(DbPoolFactory.getInstance().getPool(), null);
        macDao = new UserMACsDao(DbPoolFactory.getInstance().getPool(), new UserMACsSqlBuilder());
    }

    /**
     * 用于判断用户是否存在
     * 
     * @param loginUser 已经查找到的数据库用户，若被删除则为null
     * @throws Exception
     */
    public void checkUserExist(IUser loginUser) throws Exception {
        // A null user means the lookup found no account. This check throws TransferException,
        // while the other checks throw ErrorMessageException.
        if (loginUser == null) { // 如果不存在
            String errMess = ReturnInfoGenerator.getExtWar("005", "validate");
            throw new TransferException(errMess);
        }
    }

    /**
     * 判断账户是否被锁定
     * 
     * @param loginUser
     * @throws Exception
     */
    public void checkUserLock(IUser loginUser) throws Exception {
        // Only state LOCK, in any letter case, is handled here. A locked account is released
        // automatically once the configured unlock period has passed since its last failed login.
        if ("LOCK"
                .equalsIgnoreCase(loginUser.getC_DV_STATE())) { // 如果锁定了
            int unLockFewDays = unLockFewDays();
            // Auto-unlock is skipped when the property gives 0 or less, or when no last failure
            // time is stored; the lock then always stands. Example: with a setting of 3 and a
            // DateUtil.dayDiff result of 4, the state is set to ENAB and the login goes on.
            if (unLockFewDays > 0 && StringUtils.isNotBlank(loginUser.getC_LAST_FAILD_TIME())) {
                int dayDiff = DateUtil.dayDiff(
                        DateUtil.stringtoDate(loginUser.getC_LAST_FAILD_TIME(), "yyyy-MM-dd HH:mm:ss"),
                        new Date());
                if (dayDiff >= unLockFewDays) {
                    // The unlock is written straight to t_s_user; the loginUser object passed in
                    // still holds LOCK.
                    lockOrUnlockUser(loginUser.getC_USER_CODE(), "ENAB");
                    return;
                }
            }
            String errMess = ReturnInfoGenerator.getExtWar("0061", "validate");
            throw new ErrorMessageException(errMess);
        }
    }

    /**
     * 用于判断被禁用
     * 
     * @param loginUser
     * @throws Exception
     */
    public void checkUserUse(IUser loginUser) throws Exception {
        // DISB marks a disabled account, and unlike LOCK it is never released here.
        if ("DISB".equalsIgnoreCase(loginUser.getC_DV_STATE())) {
            String errMess = ReturnInfoGenerator.getExtWar("006", "validate");
            throw new ErrorMessageException(errMess);
        }
    }

    /**
     * 用于判断用户 密码 使用时长
     * 
     * @param loginUser
     * @throws Exception
     */
    public int checkPassWordInUse(IUser loginUser) throws Exception {
        // Adds the A6 setting, as whole days, to the password date D_PASS and returns
        // YssFun.dateDiff between now and that date. Example: with A6 = 90 the date measured
        // against is D_PASS plus 90 days. The caller decides what the sign of the result means.
        ISafeSystemDataService safeSystemService = (ISafeSystemDataService) HttpServiceFactory.getInstance()
                .createService(ISafeSystemDataService.class);
        ISafeSystem lockDate = safeSystemService.getSafeSystemByType("A6");
        return YssFun.dateDiff(new Date(), YssFun.addDay(YssFun.toDate(loginUser.getD_PASS()),
                YssFun.toInt(lockDate.getC_VALUE())));
    }

    /**
     * 用于判断登录IP 是否与缓存用户的IP 一致
     * 
     * @param loginUser
     * @param cacheUser
     * @throws Exception
     */
    public void checkUserIp(IUser loginUser, IUser cacheUser) throws Exception {
        // Fails only when both IPs are present and differ, ignoring case; a null IP on either side
        // passes.
        if (cacheUser.getC_IP() != null && loginUser.getC_IP() != null
                && !(cacheUser.getC_IP().equalsIgnoreCase(loginUser.getC_IP()))) {
            String errMess = ReturnInfoGenerator.getExtWar("007", "validate");
            throw new ErrorMessageException(errMess);
        }
    }

    /**
     * 用于判断登录MAC地址 是否在用户配置的MAC地址 范围内
     * 
     * @param loginUser
     * @throws Exception
     */
    public void checkUserMac(IUser loginUser) throws Exception {
        // The allowed list is queried before the blank-MAC test, so the query runs even for a
        // login without a MAC.
        List<UserMACs> macList = macDao.queryMACByUserCode(loginUser.getC_USER_CODE());
        if (loginUser.getC_MAC() == null || loginUser.getC_MAC().trim().length() == 0) {
            String errMess = ReturnInfoGenerator.getExtWar("008", "validate");
            throw new ErrorMessageException(errMess);
        } else {
            String logMacStr = loginUser.getC_MAC();
            // 统一MAC地址分隔符后再比较
            logMacStr = logMacStr.replace(":", "-");
            boolean flag = false;
            for (UserMACs userMAC : macList) {
                String userMacStr = userMAC.getC_MAC();
                userMacStr = userMacStr.replace(":", "-");
                if ((userMacStr.equalsIgnoreCase(logMacStr)) && userMacStr.trim().length() > 0) {
                    flag = true;
                    break;
                }
            }
            // When no stored MAC matches, including a user with no stored MACs at all, the refusal
            // uses the same 008 message as a missing MAC.
            if (!flag) {
                String errMess = ReturnInfoGenerator.getExtWar("008", "validate");
                throw new ErrorMessageException(errMess);
            }
        }
    }
    
    /**
     * 待踢下线的会话ID
     */
    public static List<String> dynamicIdList = Collections.synchronizedList(new ArrayList<String>());
    
    /**
     * Maps a user code to the session IDs gathered by readyKickUser. It is a plain HashMap that
     * readyKickUser guards by synchronizing on the map itself, so any other code touching it must
     * lock the same object. The lists stored in it are plain ArrayLists.
     */
    public static Map<String, List<String>> userCodeToDynamicIdListMap = new HashMap<String, List<String>>();

    /**
     * 记录指定用户当前在线的会话ID，准备踢下线
     */
    public void readyKickUser(String userCode) {
        // Collects every online session whose user code equals the given one exactly, with case
        // counting.
        Context context = ContextFactory.getContext();
        List<IUser> allOnlineDynamicUser = context.getAllOnlineDynamicUser();
        List<String> idsList = new ArrayList<String>();
        for (IUser iUser : allOnlineDynamicUser) {
            if (iUser.getC_USER_CODE().equals(userCode)) {
                // 找到对应的用户
                idsList.add(iUser.getUserDynamicId());
            }
        }
        // Nothing is recorded when the user has no online session. A second call appends its IDs
        // to the stored list without removing repeats.
        if (idsList.size() > 0) {
            synchronized (userCodeToDynamicIdListMap) {
                if (userCodeToDynamicIdListMap.containsKey(userCode)) {
                    List<String> idListInMap = userCodeToDynamicIdListMap.get(userCode);
                    for (String id : idsList) {
                        idListInMap.add(id);
                    }
                } else {
                    // The list built above is stored as is, and later calls append to that same
                    // list.
                    userCodeToDynamicIdListMap.put(userCode, idsList);
                }
            }
        }
    }

    /**
     * 针对用户的登录电脑限制
     * 
     * @param userCode
     * @throws Exception
     */
    public void checkUserComPuter(String userCode) throws Exception {
        // B4 controls whether one user may log in from several computers, and B8 controls whether
        // older sessions may be pushed offline.
        ISafeSystemDataService safeSystemService = (ISafeSystemDataService) HttpServiceFactory.getInstance()
                .createService(ISafeSystemDataService.class);
        ISafeSystem safeSystem = safeSystemService.getSafeSystemByType("B4");
        ISafeSystem offLineUser = safeSystemService.getSafeSystemByType("B8");
        // When B4 trims to "1", none of the branches runs and the login passes. Otherwise a B8
        // that is not ENAB, or is ENAB without a C_VALUE of "1", refuses the login with 009. ENAB
        // with "1" marks the user's sessions for kicking instead.
        if (!"1".equalsIgnoreCase(safeSystem.getC_VALUE().trim())
                && !"ENAB".equalsIgnoreCase(offLineUser.getC_DV_STATE().trim())) {
            kickUserCfg = false;
            String errMess = ReturnInfoGenerator.getExtWar("009", "validate");
            throw new ErrorMessageException(errMess);
        } else if (!"1".equalsIgnoreCase(safeSystem.getC_VALUE().trim()) && "ENAB"
                .equalsIgnoreCase(offLineUser.getC_DV_STATE().trim())
                && !"1".equalsIgnoreCase(offLineUser.getC_VALUE())) {
            kickUserCfg = false;
            String errMess = ReturnInfoGenerator.getExtWar("009", "validate");
            throw new ErrorMessageException(errMess);
        } else if (!"1".equalsIgnoreCase(safeSystem.getC_VALUE().trim()) && "ENAB"
                .equalsIgnoreCase(offLineUser.getC_DV_STATE().trim())
                && "1".equalsIgnoreCase(offLineUser.getC_VALUE())) {
            kickUserCfg = true;
            readyKickUser(userCode);
        }
    }

    /**
     * 针对oms端 的登陆电脑限制
     * 
     * @param userCode
     * @throws Exception
     */
    public void checkUserComPuterS(String userCode) throws Exception {
        ISafeSystemDataService safeSystemService = (ISafeSystemDataService) HttpServiceFactory.getInstance()
                .createService(ISafeSystemDataService.class);
        // Follows the same branch logic as checkUserComPuter, but the restriction applies only
        // when B5 trims to "0", and refusals use message 010. Any other B5 value lets the login
        // through.
        ISafeSystem safeSystem = safeSystemService.getSafeSystemByType("B5");
        ISafeSystem offLineUser = safeSystemService.getSafeSystemByType("B8");
        if ("0".equalsIgnoreCase(safeSystem.getC_VALUE().trim())
                && !"ENAB".equalsIgnoreCase(offLineUser.getC_DV_STATE().trim())) {
            kickUserCfg = false;
            String errMess = ReturnInfoGenerator.getExtWar("010", "validate");
            throw new ErrorMessageException(errMess);
        } else if ("0".equalsIgnoreCase(safeSystem.getC_VALUE().trim()) && "ENAB"
                .equalsIgnoreCase(offLineUser.getC_DV_STATE().trim())
                && !"1".equalsIgnoreCase(offLineUser.getC_VALUE())
                ) {
            kickUserCfg = false;
            String errMess = ReturnInfoGenerator.getExtWar("010", "validate");
            throw new ErrorMessageException(errMess);
        } else if ("0".equalsIgnoreCase(safeSystem.getC_VALUE().trim()) && "ENAB"
                .equalsIgnoreCase(offLineUser.getC_DV_STATE().trim())
                && "1".equalsIgnoreCase(offLineUser.getC_VALUE())) {
            kickUserCfg = true;
            readyKickUser(userCode);
        }
    }

    /**
     * 校验OMS用户的重复登录：
     * OMS端登录时，其他在线会话准备踢下线（指定了当前版本时禁止登录）；
     * OMS移动端登录时，同一MAC地址已有其他会话则禁止登录
     * 
     * @param loginUser
     * @param onLineUsers
     */
    public void checkOmsUser(User loginUser, List<IUser> onLineUsers) {
        // For an OMS login, every other online session of the user is either refused or marked.
        // Sessions are told apart by dynamic ID.
        if (loginUser.getC_SOURCE().equalsIgnoreCase(LoginSource.OMS.toString())) {
            for (IUser onLineUser : onLineUsers) {
                if (!onLineUser.getUserDynamicId().equals(loginUser.getUserDynamicId())) {
                    // Example: C_CURR_VERSION "2" with one other session online throws 009. Empty,
                    // null or "0" lets the loop mark that session instead.
                    if(!StringUtil.IsNullOrEmpty(loginUser.getC_CURR_VERSION())&&!"0".equals(loginUser.getC_CURR_VERSION())){
                        String errMess = ReturnInfoGenerator.getExtWar("009", "validate");
                        throw new ErrorMessageException(errMess);
                    }
                    // Runs once for every other session found, so the map receives the user's
                    // session IDs once per loop pass, while dynamicIdList gets the single session
                    // being looped over.
                    readyKickUser(loginUser.getC_USER_CODE());
                    dynamicIdList.add(onLineUser.getUserDynamicId());
                }
            }
        } else if (loginUser.getC_SOURCE().equalsIgnoreCase(LoginSource.OMS_MOBILE.toString())) {
            // For OMS_MOBILE, the login is refused only when another session has the same MAC,
            // ignoring case; sessions on other MACs are allowed. Logins from any other source pass
            // this method with no check.
            for (IUser onLineUser : onLineUsers) {
                if (onLineUser.getC_MAC().equalsIgnoreCase(loginUser.getC_MAC())) {
                    if (!onLineUser.getUserDynamicId().equals(loginUser.getUserDynamicId())) {
                        String errMess = ReturnInfoGenerator.getExtWar("009", "validate");
                        throw new ErrorMessageException(errMess);
                    }
                }
            }
        }
    }

    /**
     * 锁定用户账户
     */
    public void lockUser(String userCode) throws LockedUserException {
        // A lock set here can be lifted later by checkUserLock once the unlock period has passed.
        lockOrUnlockUser(userCode, "LOCK");
    }

    /**
     * 锁定或解锁用户账户
     */
    public void lockOrUnlockUser(String userCode, String statue) throws LockedUserException {
        // bTrans stays true from setAutoCommit(false) until the commit succeeds, and is passed to
        // dao.endTransFinal as the flag that a transaction is still open. A user code with no
        // matching row updates nothing and raises no error. Any failure, whether locking or
        // unlocking, is wrapped in LockedUserException.
        boolean bTrans = false;
        PreparedStatement pst = null;
        Connection conn = null;
        String strSql = "";
        try {
            conn = DbPoolFactory.getInstance().getPool().getConnection();
            conn.setAutoCommit(false);
            bTrans = true;

            strSql = "update t_s_user set C_DV_STATE = ? where C_USER_CODE= ? ";
            pst = dao.openPreparedStatement(strSql, conn);
            pst.setString(1, statue);
            pst.setString(2, userCode);
            pst.executeUpdate();

            conn.commit();
            bTrans = false;
            conn.setAutoCommit(true);
        } catch (Exception e) {
            throw new LockedUserException("无法锁定用户！", e);
        } finally {
            dao.endTransFinal(conn, bTrans);
            dao.closeStatementFinal(pst);
            dao.releaseConnection(conn);
        }
    }

    /**
     * 用于判断用户 是否在限制 使用时长 范围内
     */
    public int checkUserInUse(IUser loginUser) throws Exception {
        // Works like checkPassWordInUse but uses the A8 setting and D_USER_LIMIT. A null or blank
        // limit is replaced by the current time, so the result is measured against now plus A8
        // days.
        ISafeSystemDataService safeSystemService = (ISafeSystemDataService) HttpServiceFactory.getInstance()
                .createService(ISafeSystemDataService.class);
        ISafeSystem lockDate = safeSystemService.getSafeSystemByType("A8");
        return YssFun.dateDiff(
                new Date(),
                YssFun.addDay(
                        YssFun.toDate(
                                (loginUser.getD_USER_LIMIT() == null || (loginUser
                                        .getD_USER_LIMIT().trim().length() == 0)) ? YssFun
                                        .formatDate(new Date(), "yyyy-MM-dd HH:mm:ss") : loginUser
                                        .getD_USER_LIMIT()), YssFun.toInt(lockDate.getC_VALUE())));
    }

    /**
     * 用于保存用户登录日志
     */
    public void saveUserLog(String userCode) throws DataAccessException {
        // Deletes the user's N_STATE 1 rows in t_s_pwd_hist, then inserts one new row in the same
        // transaction. A successful call therefore leaves exactly one such row, stamped with the
        // current time.
        boolean bTrans = false;
        PreparedStatement pst = null;
        PreparedStatement pstDel = null;
        Connection conn = null;
        String strSqlDel = "";
        String strSql = "";
        try {
            conn = dao.loadNewConnection();
            conn.setAutoCommit(false);
            bTrans = true;

            strSqlDel = "delete from  t_s_pwd_hist where N_STATE = 1 and C_USER_CODE = ? ";
            pstDel = dao.openPreparedStatement(strSqlDel, conn);
            pstDel.setString(1, userCode);
            pstDel.execute();

            // The key comes from the sequence sequ_s_pwd_hist via nextval inside the insert.
            strSql = "insert into t_s_pwd_hist(C_IDEN,C_USER_CODE,C_UPDATE_TIME,C_USER_PWD,N_STATE)values(sequ_s_pwd_hist.nextval,?,?,?,?)";
            pst = dao.openPreparedStatement(strSql, conn);

            pst.setString(1, userCode);
            pst.setString(2, YssFun.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
            // The password column gets a SHA-256 hash of a fixed constant rather than any user
            // input. N_STATE 1 marks the row as the login record that getLastTime_UserLog reads
            // back.
            pst.setString(3, SHAUtil.encodeSHA256(" "));
            pst.setInt(4, 1);
            pst.execute();

            conn.commit();
            bTrans = false;
            conn.setAutoCommit(true);
        } catch (Exception e) {
            throw new DataAccessException("无法保存用户登录信息！", e);
        } finally {
            dao.endTransFinal(conn, bTrans);
            dao.closeStatementFinal(pst, pstDel);
            dao.releaseConnection(conn);
        }
    }

    /**
     * Reads the login time that saveUserLog stored; if several rows match, the last one read wins.
     * Returns "" when there is no row, and also on any error, which is logged rather than thrown.
     */
    public String getLastTime_UserLog(String userCode) {
        PreparedStatement pst = null;
        Connection conn = null;
        String strSql = "";
        ResultSet rs = null;
        String time = "";
        try {
            conn = dao.loadNewConnection();

            strSql = "select C_UPDATE_TIME from  t_s_pwd_hist where N_STATE = 1 and C_USER_CODE = ? ";
            pst = dao.openPreparedStatement(strSql, conn);
            pst.setString(1, userCode);
            rs = pst.executeQuery();
            while (rs.next()) {
                time = rs.getString("C_UPDATE_TIME");
            }
            return time;
        } catch (Exception ex) {
            Logger logger = LogManager.getLogger(getClass());
            logger.log("获取[" + userCode + "]最后登录时间出错", ex);
        } finally {
            DbFun.closeResultSetFinal(rs);
            DbFun.closeStatementFinal(pst);
            DbFun.releaseConnection(conn);

        }
        return time;

    }

    /**
     * 更改密码失败次数
     * 
     * @param faildCount
     * @param date
     * @param userCode
     */
    public void updatePassFailureCount(String faildCount, String date, String userCode) {
        // With a null date, only the failure count is written and the stored last failure time is
        // kept. Otherwise both are written, and that time is what checkUserLock later measures the
        // unlock period from. Failures surface as the unchecked YssRuntimeException.
        boolean bTrans = false;
        PreparedStatement pst = null;
        Connection conn = null;
        String strSql = "";
        try {
            conn = DbPoolFactory.getInstance().getPool().getConnection();
            conn.setAutoCommit(false);
            bTrans = true;
            if (date == null) {
                strSql = "update t_s_user set c_pass_faild_count = ?  where C_USER_CODE= ? ";
                pst = dao.openPreparedStatement(strSql, conn);
                pst.setString(1, faildCount);
                pst.setString(2, userCode);
            } else {
                strSql = "update t_s_user set c_pass_faild_count = ? ,c_last_faild_time= ? where C_USER_CODE= ? ";
                pst = dao.openPreparedStatement(strSql, conn);
                pst.setString(1, faildCount);
                pst.setString(2, date);
                pst.setString(3, userCode);
            }
            pst.executeUpdate();

            conn.commit();
            bTrans = false;
            conn.setAutoCommit(true);
        } catch (Exception e) {
            throw new YssRuntimeException("无法修改用户信息！", e);
        } finally {
            dao.endTransFinal(conn, bTrans);
            dao.closeStatementFinal(pst);
            dao.releaseConnection(conn);
        }
    }

    /**
     * Reads login.password.invalid.unlock.days with a default of "0". A value that is not a
     * number, or a failure loading the properties, is logged and yields 0, which turns auto-unlock
     * off in checkUserLock.
     */
    private int unLockFewDays() {
        PropertiesUtil propertiesUtil = new PropertiesUtil();
        int unLockDays = 0;
        try {
            Properties properties = propertiesUtil.getRuntimeProperties();
            unLockDays = Integer
                    .parseInt(properties.getProperty("login.password.invalid.unlock.days", "0"));
        } catch (Exception e) {
            logger.error(e.toString());
        }
        return unLockDays;
    }

    // 获取用户的最新登录失败时间
    public String getLastFaildTime(String userCode) {
        // Returns C_LAST_FAILD_TIME for the user, or "" when no row matches; if several rows
        // match, the last one read wins. A failure is printed and rethrown as DataAccessException.
        PreparedStatement pst = null;
        Connection conn = null;
        String strSql = "";
        ResultSet rs = null;
        String time = "";
        try {
            conn = dao.loadNewConnection();
            strSql = "SELECT C_LAST_FAILD_TIME FROM t_s_user where C_user_Code = ?";
            pst = dao.openPreparedStatement(strSql, conn);
            pst.setString(1, userCode);
            rs = pst.executeQuery();
            while (rs.next()) {
                time = rs.getString("C_LAST_FAILD_TIME");
            }
            return time;
        } catch (Exception e) {
            e.printStackTrace();
            throw new DataAccessException("无法读取用户最新登录失败时间！", e);
        } finally {
            dao.closeStatementFinal(pst);
            dao.releaseConnection(conn);
        }
        return time;
    }

}
