/*
 * Creates, checks, drops and rebuilds database sequences from SequenceInfo records. updateSequence
 * creates each missing sequence in one pass and records its version. createLogSequence and
 * handleLogSequence each handle a single sequence. dropPrefixSequence drops every sequence
 * matching a prefix and returns their settings so they can be rebuilt later. The creating methods
 * build their DDL through createSequenceSQL and test existence through isExistSequence, whose
 * query comes from a CommonSqlBuilder. Each helper opens and releases its own connection, so
 * existence checks and drops run outside the caller's connection.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.util.validate.PreventInjectionUtility;
import com.brabelor.platform.support.updatedb.structoper.pojo.SequenceInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * 更新库 序列SequenceDAO
 */
public class SequenceDao extends CommonDao {

	public SequenceDao(DbPool pool, SQLBuilder sqlBuilder,
			String appCode, String dbServerName) {
		super(pool, sqlBuilder, appCode, dbServerName);
	}

	/**
	 * 更新序列来源数据表
	 * 
	 * @param dbTableName 版本信息表名
	 * @param objType 对象类型
	 * @param infoList 序列信息列表
	 * @param currVersion 当前版本号
	 * @return void
	 */
	public void updateSequence(String dbTableName, String objType,
			List<SequenceInfo> infoList, String currVersion) {
		Connection conn = null;
		Statement pstmt = null;

		try {
			conn = loadNewConnection();

			// Auto-commit is off for the loop and is turned back on only after the commit
			// succeeds.
			conn.setAutoCommit(false);
			for (SequenceInfo sequenceInfo : infoList) {
				// Existing sequences are not recreated, but their version is still recorded below.
				if (!isExistSequence(sequenceInfo.getC_SEQUENCE_NAME())) {
					StringBuffer descBuff = new StringBuffer();
					descBuff.append(" 创建序列 ").append("|")
						.append(" 序列名 ").append(sequenceInfo.getC_SEQUENCE_NAME());
					
					String sql = this.createSequenceSQL(sequenceInfo);
					
					// A new Statement is created for each sequence that is created, and it is
					// closed in the finally before the next iteration.
					pstmt = conn.createStatement();

					try {
						pstmt.executeUpdate(sql);
					} catch (Exception ex) {
						// The failure text goes into the description so that the log entry written
						// in finally carries it.
						descBuff.append(" 失败：").append(ex.getMessage());
						mark = "failure";
						throw new DataAccessException("创建Sequence失败："
								+ ex.getMessage(), ex);
					}finally{
						closeStatementFinal(pstmt);
						recordUPDBLog(sql, descBuff.toString(), currVersion);
					}
				}
				this.updateVersion(dbTableName, sequenceInfo.getC_SEQUENCE_NAME(), objType, currVersion, "");
			}
			
			conn.commit();
			conn.setAutoCommit(true);
		} catch (Exception ex) {
			throw new DataAccessException("创建Sequence失败：" + ex.getMessage(),
					ex);
		} finally {
			closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}
	}

	/**
	 * 判断Sequence是否存在
	 * 
	 * @param sequenceName 序列名
	 * @return boolean true表示存在，false表示不存在
	 */
	private boolean isExistSequence(String sequenceName) {
		boolean exist = false;
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// The cast sits outside the try, so a builder that is not a CommonSqlBuilder fails with
		// ClassCastException rather than DataAccessException; any returned row counts as existing.
		String sql = ((CommonSqlBuilder) sqlbuilder).getIsExistSequenceSQL();

		try {
			conn = loadNewConnection();

			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, sequenceName);

			rs = pstmt.executeQuery();
			if (rs.next()) {
				exist = true;
			}

		} catch (Exception ex) {
			throw new DataAccessException("检测序列失败：" + ex.getMessage(), ex);
		} finally {
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
		return exist;
	}

	/**
	 * 创建Sequence的SQL
	 * 
	 * @param sequenceInfo SequenceInfo
	 * @return String
	 */
	private String createSequenceSQL(SequenceInfo sequenceInfo) {
		// Example: name S, min 1, max 999, last number 5, increment 1, cache 0, cycle N and order
		// Y give create sequence S minvalue 1 maxvalue 999 start with 5 increment by 1 nocache
		// order.
		StringBuffer sqlBuff = new StringBuffer();
		
		sqlBuff.append(" create sequence ");
		sqlBuff.append(sequenceInfo.getC_SEQUENCE_NAME());
		sqlBuff.append(" minvalue ").append(sequenceInfo.getC_MIN_VALUE());
		sqlBuff.append(" maxvalue ").append(sequenceInfo.getC_MAX_VALUE());
		// start with takes the last_number value, so a sequence rebuilt from dropPrefixSequence
		// output starts at the number it had reached.
		sqlBuff.append(" start with ").append(sequenceInfo.getC_LASE_NUMBER());
		sqlBuff.append(" increment by ").append(sequenceInfo.getC_INCREMENT_BY());
		
		if("0".equalsIgnoreCase(sequenceInfo.getC_CACHE_SIZE())){
			sqlBuff.append(" nocache ");
		}else{
			sqlBuff.append(" cache ").append(sequenceInfo.getC_CACHE_SIZE());
		}
		
		// Any flag other than N, ignoring case and including null, adds the keyword.
		if(!"N".equalsIgnoreCase(sequenceInfo.getC_CYCLE_FLAG())){
			sqlBuff.append(" cycle ");
		}
		
		if(!"N".equalsIgnoreCase(sequenceInfo.getC_ORDER_FLAG())){
			sqlBuff.append(" order ");
		}
		
		return sqlBuff.toString();
	}
	
	/**
	 * 创建更新库日志表序列
	 * @param sequenceInfo SequenceInfo
	 * @param currVersion String 当前版本
	 * @return void
	 */
	public void createLogSequence(SequenceInfo sequenceInfo, String currVersion) {
		Connection conn = null;
		PreparedStatement pstmt = null;

		try {
			conn = loadNewConnection();

			if (!isExistSequence(sequenceInfo.getC_SEQUENCE_NAME())) {
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 创建表序列 ").append("|")
					.append(" 序列名  ").append(sequenceInfo.getC_SEQUENCE_NAME());
				
				String sql = this.createSequenceSQL(sequenceInfo);
				// Unlike updateSequence, this path passes the SQL through sqlInjection1 and
				// prepares it.
				sql = PreventInjectionUtility.sqlInjection1(sql);
				
				pstmt = conn.prepareStatement(sql);
				
				String state = "success";
				try {
					pstmt.executeUpdate();
				} catch (Exception ex) {
					state = "failure";
					descBuff.append(" 失败：").append(ex.getMessage());
					logger.log("创建日志库Sequence失败："+ ex.getMessage(), ex);
				}finally{
					closeStatementFinal(pstmt);
					recordUPDBLog(sql, descBuff.toString(), currVersion, state);
				}
			}
		} catch (Exception ex) {
			throw new DataAccessException("创建日志库Sequence失败："+ ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}
	}
	
	/**
	 * 按照前缀删除序列，并返回序列信息列表
	 * @param prefix String 序列名前缀
	 * @return List<SequenceInfo>
	 */
	public List<SequenceInfo> dropPrefixSequence(String prefix){
		List<SequenceInfo> sequList = new ArrayList<SequenceInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			String sql = ((CommonSqlBuilder) sqlbuilder).getSequenceByPrefixSQL(prefix);
			
			conn = loadNewConnection();

			pstmt = conn.prepareStatement(sql);

			rs = pstmt.executeQuery();

			// Each sequence is dropped through its own connection while this cursor is still open.
			// If a drop throws, the loop stops, the earlier drops stay done, and the list is not
			// returned.
			while (rs.next()) {
				SequenceInfo sequ = new SequenceInfo();
				sequ.setC_SEQUENCE_NAME(rs.getString("sequence_name"));
				sequ.setC_MIN_VALUE(rs.getString("min_value"));
				sequ.setC_MAX_VALUE(rs.getString("max_value"));
				sequ.setC_ORDER_FLAG(rs.getString("order_flag"));
				sequ.setC_CYCLE_FLAG(rs.getString("cycle_flag"));
				sequ.setC_CACHE_SIZE(rs.getString("cache_size"));
				sequ.setC_INCREMENT_BY(rs.getString("increment_by"));
				sequ.setC_LASE_NUMBER(rs.getString("last_number"));
			
				sequList.add(sequ);
				
				this.dropSequence(sequ.getC_SEQUENCE_NAME());
			}
			
		}catch (Exception ex) {
			throw new DataAccessException("按序列前缀查询序列信息失败"+ ex.getMessage(), ex);
		} finally {
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}
		
		return sequList;
	}
	
	/**
	 * 删除序列
	 * @param sequName String 序列名
	 * @return void
	 */
	private void dropSequence(String sequName){
		Connection conn = null;
		PreparedStatement pstmt = null;

		try {
			// The name is concatenated into the statement because identifiers cannot be bound as
			// parameters.
			String sql = "drop sequence " + sequName;
			
			conn = loadNewConnection();
			
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);

			pstmt.executeUpdate();
			
		} catch (Exception ex) {
			throw new DataAccessException("删除序列失败："+ ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}
	}

	/**
	 * 根据版本信息表上的序列是否存在，重新创建该序列
	 * @param sequenceInfo SequenceInfo
	 * @return void
	 */
	public void handleLogSequence(SequenceInfo sequenceInfo) {
		Connection conn = null;
		PreparedStatement pstmt = null;

		try {
			conn = loadNewConnection();

			// An existing sequence is dropped first so the create below always starts from the
			// given settings; errors are thrown, and no update-log entry is written.
			if (isExistSequence(sequenceInfo.getC_SEQUENCE_NAME())) {
				//删除该序列
				this.dropSequence(sequenceInfo.getC_SEQUENCE_NAME());
			}
			//重新创建该序列
			String sql = this.createSequenceSQL(sequenceInfo);
			sql = PreventInjectionUtility.sqlInjection1(sql);
			
			pstmt = conn.prepareStatement(sql);
			
			pstmt.executeUpdate();
		} catch (Exception ex) {
			throw new DataAccessException("创建日志库Sequence失败："+ ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pstmt);
			this.releaseConnection(conn);
		}
	}
}
