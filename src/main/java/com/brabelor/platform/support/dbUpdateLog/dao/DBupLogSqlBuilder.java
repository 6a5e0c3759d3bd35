/*
 * Builds SQL text for the database upgrade log table. Table and column names come through the
 * given DBNameResolver, while the query and count methods assemble plain SQL from the log's name
 * constants. The count query wraps the select query, so any condition added there is counted the
 * same way.
 */
package com.brabelor.platform.support.dbUpdateLog.dao;

import com.brabelor.framework.api.mvc.dao.sql.DBNameResolver;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.api.util.StringUtil;

import java.util.List;

/**
 * 数据库升级日志sql维护
 */
public class DBupLogSqlBuilder implements SQLBuilder {

	@Override
	public String buildInsertSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildUpdateSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildDeleteSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildSelectSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String getTableName(DBNameResolver dbNameResolver) {
		return dbNameResolver.getTableName(DBupLogTableName.userInfo);
	}

	/**
	 * 根据POJO属性名称获取列名称
	 */
	@Override
	public String getColumnNameByProperty(DBNameResolver dbNameResolver, String propertyName) {
		// The property name is used as the constant name exactly as given, so it must match a
		// DBupLogColumnName constant, case included.
		return dbNameResolver.getColumnName(DBupLogColumnName.valueOf(propertyName));
	}

	@Override
	public String getRecycleTableName(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String getLogSequenceName(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 根据查询条件拼接查询SQL，按创建时间倒序
	 */
	@Override
	public String getQueryConditionSql(List<String> para) throws Exception {
		StringBuffer buf = new StringBuffer();
		buf.append(" SELECT * FROM ").append(DBupLogTableName.userInfo.toString());
		for (String fieldName : para) {
			// Only an appCode entry adds a filter, with one bind parameter. Any other name is
			// skipped, and an empty list selects every row, newest first.
			if (fieldName.equals("appCode")) {
				buf.append(" WHERE ").append(DBupLogColumnName.c_APP_CODE.toString()).append(" = ? ");
			}
		}
		buf.append(" ORDER BY ").append(DBupLogColumnName.c_CREATE_TIME.toString()).append(" DESC ");
		String sql = buf.toString();
		// sql is already a separate String, so clearing the buffer does not change the result.
		StringUtil.clearStringBuffer(buf);
		return sql;
	}

	/**
	 * 根据查询条件拼接统计总数的SQL
	 */
	@Override
	public String getQueryConditionCountSql(List<String> para) throws Exception {
		StringBuffer buf = new StringBuffer();
		// For ["appCode"] the inner text is the filtered select with its ORDER BY, so the count
		// takes the same single bind value as the query.
		buf.append(" SELECT COUNT(*) FROM ( ").append(getQueryConditionSql(para)).append(")");
		return buf.toString();
	}
}
