/*
 * Reads and writes user MAC rows using SQL from a UserMACsSqlBuilder. Each public method takes its
 * own connection and releases it in finally. insertMAC reconciles a user's stored rows with a
 * submitted list in one transaction: it deletes rows whose id is absent and updates rows matched
 * by id. It inserts the remaining items unless their MAC is already stored. Write failures surface
 * as DataAccessException. The queries map each row into a UserMACs object.
 */
package com.brabelor.platform.support.system.user.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.database.ResultSetTools;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.exception.InvalidParametersException;
import com.brabelor.framework.api.mvc.dao.GeneralDao;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.api.util.StringUtil;
import com.brabelor.platform.support.system.user.pojo.UserMACs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户机器地址数据访问
 */
public class UserMACsDao extends GeneralDao {

	/**
	 * Every statement here gets its SQL text from this builder, created in the constructor
	 * separately from the SQLBuilder given to GeneralDao.
	 */
	UserMACsSqlBuilder macSqlBuilder = null;

	public UserMACsDao(DbPool pool, SQLBuilder sqlBuilder) {
		super(pool, sqlBuilder);
		macSqlBuilder = new UserMACsSqlBuilder();
	}

	/**
	 * Returns "success" after commit. A null list or an empty list (which fails at get(0)) is
	 * rolled back and rethrown as DataAccessException.
	 */
	public String insertMAC(List<UserMACs> list) throws DataAccessException {
		Connection conn = null;
		PreparedStatement pst = null;

		try {
			if (list == null) {
				throw new InvalidParametersException("list数据不能为空");
			}

			conn = loadNewConnection();
			conn.setAutoCommit(false);

			List<UserMACs> saveData = new ArrayList<UserMACs>();

			// 1.查询用户已存在MAC地址
			List<UserMACs> tempData = queryMACByUserCode(list.get(0).getC_USER_CODE());
			// 临时存储ID，用于删除已不存在的记录
			List<String> macSrc = new ArrayList<String>();
			List<String> macDbTemp = new ArrayList<String>();

			for (UserMACs mac : list) {
				macSrc.add(mac.getId());
			}

			for (UserMACs tempDb : tempData) {
				macDbTemp.add(tempDb.getId());
			}
			// Example: stored rows {1:A, 2:B} and list {1:C, '':D} give macSrc [1, ''] and
			// macDbTemp [1, 2]. Row 2 is not in macSrc, so it is deleted here.
			for (String subMac : macDbTemp) {
				if (!macSrc.contains(subMac)) {
					// Stored rows with a null or empty id are never deleted by this loop.
					if(!StringUtil.IsNullOrEmpty(subMac)){
						// 与新增在同一事务中删除
						PreparedStatement pstDel = conn.prepareStatement(macSqlBuilder.deleteMACById());
						pstDel.setString(1, subMac);
						pstDel.executeUpdate();
						pstDel.close();
					}
				}
			}
			// 2.过滤MAC地址的唯一性
			for (UserMACs mac : list) {
				boolean flag = true;
				String macId = mac.getId();
				// Continuing the example: for item 1:C, row 1 is kept, the MACs differ and the ids
				// match, so row 1 is updated to C. Item '':D matches no kept row and is inserted.
				// Comparisons use the MAC values as read before any update.
				for (UserMACs macTemp : tempData) {
					String tempId = macTemp.getId();
					// 已删除的记录不参与比较
					if (!macSrc.contains(tempId)) {
						continue;
					}
					// The first kept row with an equal MAC (ignoring case) or an equal id ends the
					// scan. An item whose MAC is unchanged is therefore neither updated nor
					// inserted. A null item MAC throws, which rolls everything back.
					if (mac.getC_MAC().equalsIgnoreCase(macTemp.getC_MAC())) {
						flag = false;
						break;
					} else if(tempId.equalsIgnoreCase(macId)){
						// 与新增在同一事务中修改
						PreparedStatement pstUpd = conn.prepareStatement(macSqlBuilder.updateMACById());
						pstUpd.setString(1, mac.getC_MAC());
						pstUpd.setString(2, macId);
						pstUpd.executeUpdate();
						pstUpd.close();
						flag = false;
						break;
					}
				}
				//3.MAC地址尚不存在再进行保存
				if (flag) {
					saveData.add(mac);
				}
			}

			// 4.保存新的MAC地址
			String sql = macSqlBuilder.insertMACsql();
			pst = conn.prepareStatement(sql);
			// The sequence supplies C_IDEN, so the item's own id is not used. Update time and
			// update-by are bound as empty strings.
			for (UserMACs userMAC : saveData) {
				pst.setString(1, userMAC.getC_USER_CODE());
				pst.setString(2, userMAC.getC_MAC());
				pst.setString(3, "");
				pst.setString(4, "");
				pst.executeUpdate();
			}

			conn.commit();
			conn.setAutoCommit(true);
		} catch (Exception ex) {
			// Errors during rollback are swallowed, so the original failure is the one that gets
			// wrapped and thrown.
			if (conn != null) {
				try {
					conn.rollback();
					conn.setAutoCommit(true);
				} catch (Exception e) {
				}
			}
			throw new DataAccessException("保存失败：" + ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pst);
			releaseConnection(conn);
		}
		return "success";
	}

	/**
	 * Changes one row's MAC by id in its own transaction. A null mac raises
	 * InvalidParametersException, which is rewrapped as DataAccessException.
	 */
	public String updateMACById(UserMACs mac) throws DataAccessException {
		Connection conn = null;
		PreparedStatement pst = null;

		try {

			if (mac == null) {
				throw new InvalidParametersException("mac数据不能为空");
			}

			conn = loadNewConnection();
			conn.setAutoCommit(false);

			String sql = macSqlBuilder.updateMACById();
			pst = conn.prepareStatement(sql);
			pst.setString(1, mac.getC_MAC());
			pst.setString(2, mac.getId());
			pst.executeUpdate();

			conn.commit();
			conn.setAutoCommit(true);
		} catch (Exception ex) {
			throw new DataAccessException("保存失败：" + ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pst);
			releaseConnection(conn);
		}
		return "success";
	}

	/**
	 * Deletes one row by id in its own transaction. A null id is rejected before a connection is
	 * taken.
	 */
	public String deleteMACById(String id) throws DataAccessException {
		Connection conn = null;
		PreparedStatement pst = null;

		try {
			if (id == null) {
				throw new InvalidParametersException("id数据不能为空");
			}

			conn = loadNewConnection();
			conn.setAutoCommit(false);

			String sql = macSqlBuilder.deleteMACById();
			pst = conn.prepareStatement(sql);
			pst.setString(1, id);
			pst.executeUpdate();

			conn.commit();
			conn.setAutoCommit(true);
		} catch (Exception ex) {
			throw new DataAccessException("保存失败：" + ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pst);
			releaseConnection(conn);
		}
		return "success";
	}

	/**
	 * Update time and update-by are read but not copied, so each returned object carries only id,
	 * user code and MAC. Errors are rethrown without the original cause.
	 */
	public List<UserMACs> queryAllUserMAC() {
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement pst = null;
		ResultSetTools rsTools = null;
		UserMACs userMACs = null;
		List<UserMACs> macList = new ArrayList<UserMACs>();

		try {
			conn = loadNewConnection();

			String sql = macSqlBuilder.queryAllUserMAC();
			pst = conn.prepareStatement(sql);
			rs = pst.executeQuery();

			while (rs.next()) {
				userMACs = new UserMACs();
				String c_IDEN = rs.getString("C_IDEN");
				String c_USER_CODE = rs.getString("C_USER_CODE");
				String c_MAC = rs.getString("C_MAC");
				String c_UPDATE_TIME = rs.getString("C_UPDATE_TIME");
				String c_UPDATE_BY = rs.getString("C_UPDATE_BY");

				userMACs.setId(c_IDEN);
				userMACs.setC_USER_CODE(c_USER_CODE);
				userMACs.setC_MAC(c_MAC);

				macList.add(userMACs);
			}
		} catch (Exception ex) {
			throw new DataAccessException("查询失败" + ex.getMessage());
		} finally {
			closeResultSetFinal(rs);
			closeStatementFinal(pst);
			releaseConnection(conn);
		}
		return macList;
	}

	/**
	 * Uses the same row mapping as queryAllUserMAC, filtered by the user code bound as the only
	 * parameter.
	 */
	public List<UserMACs> queryMACByUserCode(String userCode) {
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement pst = null;
		ResultSetTools rsTools = null;
		UserMACs userMACs = null;
		List<UserMACs> macList = new ArrayList<UserMACs>();

		try {
			conn = loadNewConnection();

			String sql = macSqlBuilder.queryMACByUserCode();
			pst = conn.prepareStatement(sql);
			pst.setString(1, userCode);
			rs = pst.executeQuery();

			while (rs.next()) {
				userMACs = new UserMACs();
				String c_IDEN = rs.getString("C_IDEN");
				String c_USER_CODE = rs.getString("C_USER_CODE");
				String c_MAC = rs.getString("C_MAC");
				String c_UPDATE_TIME = rs.getString("C_UPDATE_TIME");
				String c_UPDATE_BY = rs.getString("C_UPDATE_BY");

				userMACs.setId(c_IDEN);
				userMACs.setC_USER_CODE(c_USER_CODE);
				userMACs.setC_MAC(c_MAC);

				macList.add(userMACs);
			}
		} catch (Exception ex) {
			throw new DataAccessException("查询失败" + ex.getMessage());
		} finally {
			closeResultSetFinal(rs);
			closeStatementFinal(pst);
			releaseConnection(conn);
		}
		return macList;
	}

	/**
	 * Removes every MAC row of the given user with one statement in one transaction.
	 */
	public String deleteMAC(final String userCode) {

		Connection conn = null;
		PreparedStatement pst = null;

		try {
			if (userCode == null) {
				throw new InvalidParametersException("用户代码数据不能为空");
			}

			conn = loadNewConnection();
			conn.setAutoCommit(false);

			String sql = macSqlBuilder.deleteMAC();
			pst = conn.prepareStatement(sql);
			pst.setString(1, userCode);
			pst.executeUpdate();

			conn.commit();
			conn.setAutoCommit(true);
		} catch (Exception ex) {
			throw new DataAccessException("删除失败：" + ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pst);
			releaseConnection(conn);
		}
		return "success";
	}
}
