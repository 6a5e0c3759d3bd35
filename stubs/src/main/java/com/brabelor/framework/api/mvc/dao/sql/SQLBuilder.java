/* Stand-in for the maker's framework (not available): written from its implementors in this project. */
package com.brabelor.framework.api.mvc.dao.sql;

import java.util.List;

public interface SQLBuilder {
	String buildInsertSql(DBNameResolver dbNameResolver);

	String buildUpdateSql(DBNameResolver dbNameResolver);

	String buildDeleteSql(DBNameResolver dbNameResolver);

	String buildSelectSql(DBNameResolver dbNameResolver);

	String getTableName(DBNameResolver dbNameResolver);

	String getColumnNameByProperty(DBNameResolver dbNameResolver, String propertyName);

	String getRecycleTableName(DBNameResolver dbNameResolver);

	String getLogSequenceName(DBNameResolver dbNameResolver);

	/** 按条件名称（参数按同一顺序绑定）拼接查询SQL */
	String getQueryConditionSql(List<String> conditions) throws Exception;

	String getQueryConditionCountSql(List<String> conditions) throws Exception;
}
