/*
 * Builds fixed SQL text for the user MAC table. Each statement names the table through
 * UserMACsTableName and takes its values as positional ? parameters. Each statement method
 * assembles its string in a fresh StringBuffer, copies it out with toString, then clears the
 * buffer. The SQLBuilder interface methods return null; UserMACsDao calls the named statement
 * methods instead.
 */
package com.brabelor.platform.support.system.user.dao;

import com.brabelor.framework.api.mvc.dao.sql.DBNameResolver;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.api.util.StringUtil;

import java.util.List;

public class UserMACsSqlBuilder implements SQLBuilder{

	/**
	 * None of the generic SQLBuilder methods build anything; each returns null.
	 */
	public String buildInsertSql(DBNameResolver dbNameResolver) {
		return null;
	}

	public String buildUpdateSql(DBNameResolver dbNameResolver) {
		return null;
	}

	public String buildDeleteSql(DBNameResolver dbNameResolver) {
		return null;
	}

	
	public String buildSelectSql(DBNameResolver dbNameResolver) {
		return null;
	}

	
	public String getTableName(DBNameResolver dbNameResolver) {
		return null;
	}

	
	@Override
	public String getColumnNameByProperty(DBNameResolver dbNameResolver, String name) {
		return null;
	}

	
	public String getRecycleTableName(DBNameResolver dbNameResolver) {
		return null;
	}

	
	public String getLogSequenceName(DBNameResolver dbNameResolver) {
		return null;
	}

	
	public String getQueryConditionSql(List<String> conditions) throws Exception {
		return null;
	}

	
	public String getQueryConditionCountSql(List<String> conditions) throws Exception {
		return null;
	}
	
	
	public String insertMACsql(){
		String sql = "";
		StringBuffer buf = new StringBuffer();
		
		buf.append("INSERT INTO ");
		buf.append(UserMACsTableName.userMAC.toString());
		buf.append("(C_IDEN,C_USER_CODE,C_MAC,C_UPDATE_TIME,C_UPDATE_BY) ");
		// C_IDEN comes from the sequence. Callers bind four values in this order: user code, MAC,
		// update time, update-by.
		buf.append("VALUES (SEQU_T_S_USER_MAC.NEXTVAL,?,?,?,?)");
		
		sql = buf.toString();
		// The SQL string is copied out before the buffer is cleared, so clearing does not affect
		// the returned text.
		StringUtil.clearStringBuffer(buf);
		
		return sql;
	}
	
	public String queryAllUserMAC(){
		String sql = "";
		StringBuffer buf = new StringBuffer();
		
		buf.append("SELECT ");
		buf.append("C_IDEN,C_USER_CODE,C_MAC,C_UPDATE_TIME,C_UPDATE_BY ");
		buf.append("FROM ");
		buf.append(UserMACsTableName.userMAC.toString());
		
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		
		return sql;
	}
	
	/**
	 * Takes one parameter, the user code. It returns the same five columns as queryAllUserMAC.
	 */
	public String queryMACByUserCode(){
		String sql = "";
		StringBuffer buf = new StringBuffer();
		
		buf.append("SELECT ");
		buf.append("C_IDEN,C_USER_CODE,C_MAC,C_UPDATE_TIME,C_UPDATE_BY ");
		buf.append("FROM ");
		buf.append(UserMACsTableName.userMAC.toString());
		buf.append(" WHERE ");
		buf.append("C_USER_CODE = ?");
		
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		
		return sql;
	}
	
	/**
	 * Parameter 1 is the new MAC and parameter 2 is the row id, matching the binding order in
	 * UserMACsDao.
	 */
	public String updateMACById(){
		String sql = "";
		StringBuffer buf = new StringBuffer();
		
		buf.append("UPDATE ");
		buf.append(UserMACsTableName.userMAC.toString());
		buf.append(" SET ");
		buf.append("C_MAC = ? ");
		buf.append("WHERE ");
		buf.append("C_IDEN = ?");
		
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		
		return sql;
	}
	
	/**
	 * Deletes a single row. Its only parameter is the C_IDEN value.
	 */
	public String deleteMACById(){
		String sql = "";
		StringBuffer buf = new StringBuffer();
		
		buf.append("DELETE FROM ");
		buf.append(UserMACsTableName.userMAC.toString());
		buf.append(" WHERE ");
		buf.append("C_IDEN = ?");
		
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		
		return sql;
	}
	
	/**
	 * Deletes every row of one user. Its only parameter is the user code.
	 */
	public String deleteMAC(){
		String sql = "";
		StringBuffer buf = new StringBuffer();
		
		buf.append("DELETE FROM ");
		buf.append(UserMACsTableName.userMAC.toString());
		buf.append(" WHERE ");
		buf.append("C_USER_CODE = ?");
		
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		
		return sql;
	}
}
