/*
 * Reads and maintains t_s_version, which holds, per app code, the versions applied and the one
 * that is current, using Oracle dictionary views, sysdate and a sequence. compareVersion decides
 * whether an upgrade is due by reading the stored current version through getCurrentVersion.
 * insertVersion then moves the app's existing rows to the new current version and adds one row per
 * applied version in a single transaction. checkVersionTB, checkAppCodeColumn and addAppCodeColumn
 * inspect and extend the table's shape, and each opens and releases its own pooled connection.
 */
package com.brabelor.platform.support.updatedb.versionoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.mvc.dao.GeneralDao;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.platform.support.updatedb.versionoper.tool.VersionTool;

import java.rmi.AccessException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class CheckVersionDao extends GeneralDao {
    private Logger logger = LogManager.getLogger(CheckVersionDao.class);

    public CheckVersionDao(DbPool pool, SQLBuilder sqlBuilder) {
        super(pool, sqlBuilder);
    }

    /**
     * 版本表是否存在
     *
     * @return
     */
    public boolean checkVersionTB() {
        // Any failure, including failing to get a connection, is logged and reported the same way
        // as an absent table: false.
        boolean isExist = false;
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            String sql = " select 1 from user_tables where upper(table_name) = upper('t_s_version')";
            conn = loadNewConnection();
            pstmt = conn.prepareStatement(sql);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                isExist = true;
            }
        } catch (Exception ex) {
            logger.log("Exception", ex);
        } finally {
            closeResultSetFinal(rs);
            closeStatementFinal(pstmt);
            releaseConnection(conn);
        }
        return isExist;
    }

    /**
     * 比较版本的先后顺序
     *
     * @param version
     * @return
     */
    public boolean compareVersion(String version, String appCode) {
        String currVersion = getCurrentVersion(appCode);
        VersionTool versionTool = new VersionTool();
        // A null or empty stored version, which is what getCurrentVersion returns when the app has
        // no row, counts as needing an upgrade without consulting VersionTool. Otherwise
        // VersionTool.compareVersion(version, currVersion) decides. The IllegalStateException from
        // a failed lookup is not caught here, so it reaches the caller.
        if (currVersion == null || "".equalsIgnoreCase(currVersion)
                || versionTool.compareVersion(version, currVersion)) {
            logger.log("****************系统需要升级**********************");
            logger.log("   " + appCode + " 系统版当前本号: " + version);
            logger.log("   " + appCode + " 数据库当前版本号: " + currVersion);
            logger.log("*************************************************");
            return true;
        } else {
            logger.log("****************系统不需要升级********************");
            logger.log("   " + appCode + " 系统版当前本号: " + version);
            logger.log("   " + appCode + " 数据库当前版本号: " + currVersion);
            logger.log("*************************************************");
            return false;
        }
    }

    /**
     * 根据系统代码获取数据库版本当前本号
     *
     * @param appCode
     * @return
     */
    public String getCurrentVersion(String appCode) {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Starts empty so that no matching row yields "" rather than null; a row whose column
        // holds null still yields null.
        String currversion = "";
        try {
            String sql = "select distinct c_currentversion from t_s_version where upper(c_app_code) = upper(?)";
            conn = loadNewConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, appCode);
            rs = pstmt.executeQuery();
            // Only the first row is read, so if several distinct current versions exist for the
            // app code, the one returned depends on the database's row order.
            if (rs.next()) {
                currversion = rs.getString(1);
            }
        } catch (Exception ex) {
            logger.log("Exception", ex);
            // 查询失败不能当作无版本，以免重新执行全部升级
            throw new IllegalStateException("查询数据库当前版本失败", ex);
        } finally {
            closeResultSetFinal(rs);
            closeStatementFinal(pstmt);
            releaseConnection(conn);
        }

        return currversion;
    }

    /**
     * 将最新版本信息插入库表
     *
     * @param list
     */
    public void insertVersion(List<String> list, String currVersion, String appCode) throws AccessException {
        Connection conn = null;
        PreparedStatement pstmt = null;
        // 组装sql语句
        StringBuffer insertSql = new StringBuffer();
        insertSql.append(" insert into t_s_version");
        insertSql.append(" (c_id,c_version,d_releasedate,d_updatedate,c_currentversion,c_app_code)");
        insertSql.append(" values ");
        insertSql.append(" (sequ_s_version.nextval,?,sysdate,sysdate,?,?)");

        // 将原有版本记录的当前版本号更新为新版本
        StringBuffer updateSql = new StringBuffer();
        updateSql.append(" update t_s_version set c_currentversion = ? where c_app_code = ?");
        try {
            conn = loadNewConnection();
            // Auto-commit is switched off so the update and the batch insert commit or roll back
            // together.
            conn.setAutoCommit(false);
            pstmt = conn.prepareStatement(updateSql.toString());
            pstmt.setString(1, currVersion);
            pstmt.setString(2, appCode);
            // Every row whose c_app_code equals appCode gets the new current version before the
            // new rows are inserted carrying the same value.
            pstmt.executeUpdate();

            doInsertVersion(list, currVersion, appCode, conn, insertSql);
            conn.commit();
            conn.setAutoCommit(true);
        } catch (Exception ex) {
            // On any failure the transaction is rolled back and auto-commit restored before the
            // connection returns to the pool. Errors from that cleanup are dropped, so the
            // original cause is the one wrapped in the AccessException.
            if (conn != null) {
                try {
                    conn.rollback();
                    conn.setAutoCommit(true);
                } catch (SQLException e) {
                }
            }
            throw new AccessException(" 插入新版本表数据失败 ", ex);
        } finally {
            closeStatementFinal(pstmt);
            releaseConnection(conn);
        }
    }

    /**
     * Runs on the caller's connection so its inserts join the open transaction, and closes only
     * its own statement. Commit, rollback and release are left to insertVersion. One batch entry
     * is added per version string: a list ["1.0","1.1"] inserts two rows, each with
     * c_currentversion set to currVersion.
     */
    private void doInsertVersion(List<String> list, String currVersion, String appCode, Connection conn,
            StringBuffer insertSql) throws SQLException {
        PreparedStatement insertStatement = null;
        try {
            insertStatement = conn.prepareStatement(insertSql.toString());
            for (String version : list) {
                insertStatement.setString(1, version);
                insertStatement.setString(2, currVersion);
                insertStatement.setString(3, appCode);
                insertStatement.addBatch();
            }
            insertStatement.executeBatch();
        } catch (SQLException e) {
            throw new SQLException(e);
        } finally {
            closeStatementFinal(insertStatement);
        }
    }

    /**
     * 检查版本表是否拥有系统代码字段
     *
     * @return
     */
    public boolean checkAppCodeColumn() {
        boolean exist = false;
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            String sql = " select 1 from user_tab_columns where upper(table_name) = upper('t_s_version') and upper(column_name) = upper('c_app_code') ";
            conn = loadNewConnection();
            pstmt = conn.prepareStatement(sql);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                exist = true;
            }
        } catch (Exception ex) {
            // Logs through error rather than log, but a failure still returns false just as in
            // checkVersionTB.
            logger.error("Exception", ex);
        } finally {
            closeResultSetFinal(rs);
            closeStatementFinal(pstmt);
            releaseConnection(conn);
        }
        return exist;
    }

    /**
     * 增加app_code字段
     */
    public void addAppCodeColumn() {
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            // Any failure of this DDL is logged and not rethrown, so a caller learns whether it
            // worked only by calling checkAppCodeColumn again.
            String sql = " alter table t_s_version add c_app_code varchar2(20) ";
            conn = loadNewConnection();
            pstmt = conn.prepareStatement(sql);
            pstmt.executeUpdate();
        } catch (Exception ex) {
            logger.log("Exception", ex);
        } finally {
            closeStatementFinal(pstmt);
            releaseConnection(conn);
        }
    }

}
