/*
 * Runs the bookkeeping statements of a database upgrade: it updates an object's version row,
 * appends rows to t_s_updb_log, and creates a synonym when none of that name exists. SQL text
 * comes from the SQLBuilder given to the constructor, which each method casts to CommonSqlBuilder.
 * Version updates and synonym work use connections from loadNewConnection, while log rows are
 * written through busPool, a pool looked up by a fixed name when the instance is built. The
 * mutable mark field is shared state: createSynonym sets it to "failure" on error, and the
 * three-argument recordUPDBLog writes it as the log state. Nothing shown sets it back.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.mvc.dao.GeneralDao;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.framework.util.validate.PreventInjectionUtility;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class CommonDao
		extends GeneralDao {
	protected Logger logger = LogManager.getLogger(CommonDao.class);

	/**
	 * Read as the c_state value by the three-argument recordUPDBLog.
	 */
	public String mark = "success";//升级结果 success成功|failure失败
	public String appCode = "";//应用编码
	public String dbType = "";//数据库类型 oracle/mssql
	/**
	 * Resolved once per instance by a fixed pool name; both recordUPDBLog overloads write through
	 * this pool, not the pool passed to the constructor.
	 */
	DbPool busPool = DbPoolFactory.getInstance().getPool("dbservice001");//业务库连接池

	public CommonDao(DbPool pool, SQLBuilder sqlBuilder, String appCode, String dbServerName) {
		super(pool, sqlBuilder); //GeneralDao(数据库连接池，此Dao内使用的SQLBuilder类)
		this.appCode = appCode;
		this.dbType = dbServerName;
	}

	/**
	 * appCode keeps its empty-string default here, so log rows written by an instance built this
	 * way carry an empty c_app_code.
	 */
	public CommonDao(DbPool pool, SQLBuilder sqlBuilder) {
		super(pool, sqlBuilder); //GeneralDao(数据库连接池，此Dao内使用的SQLBuilder类)
	}

	/**
	 * 更新数据结构表版本信息
	 * @param dbTableName String
	 * @param objectName String
	 * @param objectType String
	 * @param version String
	 */
	public void updateVersion(String dbTableName, String objectName, String objectType, String version,
							  String serverName) {//serverName Oracle数据库服务名
		Connection conn = null;
		PreparedStatement pstmt = null;
		// The cast sits outside the try, so a builder of another type fails with an unwrapped
		// ClassCastException before any connection is taken.
		String sql = ( (CommonSqlBuilder)this.sqlbuilder).getUpdateVersionSQL(dbTableName);
		try {
			conn = this.loadNewConnection();
			// Auto-commit is off so the single update is committed explicitly; if any step throws,
			// commit is skipped and the error is rethrown as DataAccessException.
			conn.setAutoCommit(false);
			pstmt = conn.prepareStatement(sql);
			// Bind order follows getUpdateVersionSQL: the new version first, then object name and
			// object type for the where clause.
			pstmt.setString(1, version);
			pstmt.setString(2, objectName);
			pstmt.setString(3, objectType);
			pstmt.executeUpdate();
			conn.commit();
			// Auto-commit is switched back on before the connection is handed to
			// releaseConnection.
			conn.setAutoCommit(true);
		}
		catch (Exception ex) {
			throw new DataAccessException("更新数据库结构对象表版本失败：" + ex.getMessage(), ex);
		}
		finally {
			this.closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}

	}

	/**
	 * 记录升级日志 [针对于大文本字段]
	 * @param upSql String 更新语句
	 * @param desc String 更新描述
	 * @param currentVersion String 更新后的版本号
	 */
	public void recordUPDBLog(String upSql, String desc, String currentVersion) {
		Connection busConn = null;
		PreparedStatement busPstmt = null;
		String sql = ( (CommonSqlBuilder)this.sqlbuilder).getInsertUPDBLog();
		try {
			// Log rows go through busPool, so they use a different pool from the structure changes
			// made by the other methods.
			busConn = busPool.getConnection();
			busConn.setAutoCommit(false);
			busPstmt = busConn.prepareStatement(sql);
			// A null statement becomes an empty string, so the reader and the length below are
			// always valid and the ternary always takes the length branch.
			if (upSql == null) {
				upSql = "";
			}
			StringReader strClob = new StringReader(upSql);
			// The length is a character count; a 40-character statement is streamed into the CLOB
			// column as 40 characters.
			busPstmt.setCharacterStream(1, strClob, upSql == null ? 0 : upSql.length());
			busPstmt.setString(2, currentVersion);
			// The state column takes the shared mark field, so it reads "failure" once
			// createSynonym has failed on this instance.
			busPstmt.setString(3, mark);
			busPstmt.setString(4, appCode);
			busPstmt.setString(5, desc);
			busPstmt.executeUpdate();
			busConn.commit();
			busConn.setAutoCommit(true);
		}
		catch (Exception e) {
			// Errors are logged and swallowed, so a failed log write never aborts the caller, and
			// the caller is not told about it.
			logger.error(e.toString());
		}
		finally {
			this.closeStatementFinal(busPstmt);
			this.releaseConnection(busConn);
		}
	}

	/**
	 * 记录升级日志[指定升级状态]
	 * @param upSql String 更新语句
	 * @param desc String 更新描述
	 * @param currentVersion String 更新后的版本号
	 * @param upState String 升级状态
	 */
	public void recordUPDBLog(String upSql, String desc, String currentVersion, String upState) {
		Connection busConn = null;
		PreparedStatement busPstmt = null;
		String sql = ( (CommonSqlBuilder)this.sqlbuilder).getInsertUPDBLog();
		try {
			busConn = busPool.getConnection();
			busConn.setAutoCommit(false);
			busPstmt = busConn.prepareStatement(sql);
			// upSql itself stays null here, so for a null statement the length argument on the
			// next line is 0 and an empty stream is written.
			StringReader strClob = new StringReader(upSql == null ? "" : upSql);//以字符流写入CLOB字段
			busPstmt.setCharacterStream(1, strClob, upSql == null ? 0 : upSql.length());
			busPstmt.setString(2, currentVersion);
			// Unlike the three-argument form, the state comes from the caller and the mark field
			// is left untouched.
			busPstmt.setString(3, upState);
			busPstmt.setString(4, appCode);
			busPstmt.setString(5, desc);
			busPstmt.executeUpdate();
			busConn.commit();
			busConn.setAutoCommit(true);
		}
		catch (Exception e) {
			// As in the other overload, failures are only logged and never propagate.
			logger.error(e.toString());
		}
		finally {
			this.closeStatementFinal(busPstmt);
			this.releaseConnection(busConn);
		}
	}

	/**
	 * 创建同义词
	 * @param realName String 真实表名
	 * @param aliasName String 别名
	 * @param currVersion String 当前版本号
	 */
	public void createSynonym(String realName, String aliasName, String currVersion) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
			// The synonym target schema is the database user of the pool named logUser, fetched
			// before any connection is opened.
			String logUser = DbPoolFactory.getInstance().getPool("logUser").getDbUser();
			conn = this.loadNewConnection();
			// isExistSynonym opens and releases its own connection. When the synonym already
			// exists, nothing is executed or logged.
			if (!isExistSynonym(aliasName)) {//判断同义词是否存在
				StringBuffer descBuff = new StringBuffer();
				descBuff.append("创建同义词|create synonym ").append(aliasName);
				// For example, realName T_LOG, logUser LOGU and aliasName T_LOG give " create
				// synonym T_LOG for LOGU.T_LOG".
				String sql = createSynonymSQL(realName, logUser, aliasName);
				// The statement that is prepared and later logged is the one returned by
				// sqlInjection1, not the raw concatenation.
				sql = PreventInjectionUtility.sqlInjection1(sql);
				pstmt = conn.prepareStatement(sql);
				try {
					pstmt.executeUpdate();
				}
				catch (Exception ex) {
					// mark is set before the rethrow so that the log row written in the finally
					// block records the failure state.
					mark = "failure";
					throw new DataAccessException(aliasName + " 创建同义词失败：" + ex.getMessage(), ex);
				}
				finally {
					// Runs on both success and failure, so each attempted creation leaves exactly
					// one log row. Errors in logging are swallowed inside recordUPDBLog.
					this.recordUPDBLog(sql, descBuff.toString(), currVersion);
				}
			}
		}
		catch (Exception ex) {
			// A creation failure is wrapped a second time here, so its message carries both
			// prefixes.
			throw new DataAccessException("创建同义词失败：" + ex.getMessage(), ex);
		}
		finally {
			this.closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}
	}

	/**
	 * 判断是否存在同义词
	 * @param synonymName String 同义词名称
	 * @return boolean
	 */
	public boolean isExistSynonym(String synonymName) {
		boolean exist = false;
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = ( (CommonSqlBuilder)this.sqlbuilder).getIsExistSynonymSQL();
		try {
			conn = this.loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			// The SQL upper-cases the bound name, so the argument's case does not matter.
			pstmt.setString(1, synonymName);
			rs = pstmt.executeQuery();
			// Any returned row counts as existing.
			if (rs.next()) {
				exist = true;
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString());
			// Unlike the log writers, a lookup failure is logged and also rethrown.
			throw new DataAccessException("查询同义词失败：" + ex.getMessage(), ex);
		}
		finally {
			this.closeResultSetFinal(rs);
			this.closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}
		return exist;
	}

	/**
	 * 生成创建同义词的sql
	 * @param realName String 同义词对应的真实表名
	 * @param logUser String 数据库登录名
	 * @param aliasName String 同义词名称
	 * @return String
	 */
	public String createSynonymSQL(String realName, String logUser, String aliasName) {
		// The names are concatenated unquoted, and the result begins with a space.
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" create synonym ").append(aliasName);
		sqlBuff.append(" for ").append(logUser).append(".").append(realName);
		return sqlBuff.toString();
	}

	/**
	 * 将XML转义符还原为对应的符号
	 * @param text String
	 * @return String
	 */
	public String replaceSymbol(String text) {
		// replaceAll takes regex patterns, but none of these entity patterns or replacements
		// contain regex or group-reference characters, so each one is replaced literally. A null
		// text throws NullPointerException.
		text = text.replaceAll("&lt;", "<");
		text = text.replaceAll("&lt;=", "<=");
		text = text.replaceAll("&gt;", ">");
		text = text.replaceAll("&gt;=", ">=");
		// &amp; is decoded after &lt; and &gt;, so "&amp;lt;" comes out as "&lt;" rather than "<".
		text = text.replaceAll("&amp;", "&");
		text = text.replaceAll("&apos;", "'");
		text = text.replaceAll("&quot;", "\"");
		return text;
	}

}
