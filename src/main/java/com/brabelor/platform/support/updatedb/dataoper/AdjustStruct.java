/*
 * Checks over a caller-supplied JDBC connection whether T_D_OD_TRDDATA_F.D_TIME has the Oracle
 * type DATE and, if so, replaces it with a varchar2(14) column of the same name through three
 * ALTER statements. adjust() itself runs nothing, and each SQL failure is rethrown as
 * DataAccessException with its message.
 */
package com.brabelor.platform.support.updatedb.dataoper;

import com.brabelor.framework.api.database.DbFun;
import com.brabelor.framework.api.exception.DataAccessException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * <p>Title: AdjustStruct</p>
 * <p>Description: 数据库调整结构</p>
 *
 */
public class AdjustStruct {
	public void adjust() {
		// 目前没有结构调整
	}

	private void adjustT_D_OD_TRDDATA_F(Connection conn) {
		String type = getTypeByColumnName("T_D_OD_TRDDATA_F","D_TIME",conn);
		//-----调整，将time的字段改成字符串类型
		if ("DATE".equalsIgnoreCase(type)) {
			String sql = "alter table T_D_OD_TRDDATA_F add D_TIME_TMP varchar2(14)";
			executeNonQuerySql(sql,conn);
			sql = "alter table T_D_OD_TRDDATA_F drop column D_TIME";
			executeNonQuerySql(sql,conn);
			sql = "alter table T_D_OD_TRDDATA_F rename column D_TIME_TMP to D_TIME";
			executeNonQuerySql(sql,conn);
		}
		//---调整结束
	}

	
	private void executeNonQuerySql(String sql,Connection conn) {
		PreparedStatement pst = null;
		try {
			pst = conn.prepareStatement(sql);
			pst.executeUpdate();
		} catch (Exception e) {
			throw new DataAccessException("执行SQL:" + sql + "失败--- " + e.getMessage(),
                                          e);
		} finally {
			DbFun.closeStatementFinal(pst);
		}
	}
	
	/**
	 * Both names are upper-cased to match unquoted names as Oracle's user_tab_cols lists them;
	 * when no row matches, the result stays the empty string.
	 */
	private String getTypeByColumnName(String tableName,String colName,Connection conn) {
		PreparedStatement pst = null;
		ResultSet rs = null;
		String type = "";
		try {
			String sql = "select data_type from user_tab_cols where table_name = ? and column_name = ? ";
			pst = conn.prepareStatement(sql);
			pst.setString(1,tableName.toUpperCase());
			pst.setString(2,colName.toUpperCase());
			rs = pst.executeQuery();
			if (rs.next()) {
				type = rs.getString(1);
			}
		} catch (Exception ex) {
			throw new DataAccessException("查询失败:" + ex.getMessage(), ex);
		} finally {
			DbFun.closeResultSetFinal(rs);
			DbFun.closeStatementFinal(pst);
			DbFun.closeResultSetFinal(rs);
		}
		return type;
	}
}
