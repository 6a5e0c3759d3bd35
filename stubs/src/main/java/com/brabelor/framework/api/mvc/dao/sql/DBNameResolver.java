/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.mvc.dao.sql;

/**
 * 由表名、列名枚举取数据库中的名称
 */
public class DBNameResolver {
	public String getTableName(Enum<?> name) {
		return name.toString();
	}

	public String getColumnName(Enum<?> name) {
		return name.toString();
	}
}
