/*
 * Builds fixed SQL text for the data dictionary type table T_S_DZ_TYPE. A shared SELECT of four
 * columns from alias A and a shared ORDER BY on A.C_IDEN wrap an optional WHERE clause that looks
 * up rows by one code or by a set of codes. Column names for properties come from DzTypeCloumnName
 * through the resolver.
 */
package com.brabelor.platform.support.dataservice.sqlbuilder;

import com.brabelor.framework.api.mvc.dao.sql.DBNameResolver;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.api.util.StringUtil;
import com.brabelor.platform.support.dataservice.columnname.DzTypeCloumnName;

import java.util.List;

/** 
 * @ClassName: DzTypeSqlBuilder 
 * @Description: 数据字典主表sql维护
 */
public class DzTypeSqlBuilder implements SQLBuilder {

	@Override
	public String buildSelectSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildInsertSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildDeleteSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildUpdateSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String getTableName(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String getRecycleTableName(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String getLogSequenceName(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String getColumnNameByProperty(DBNameResolver dbNameResolver, String property) {
		// The property string goes to DzTypeCloumnName.valueOf, so it must match one of its names;
		// the resolver then maps that value to a database column.
		return dbNameResolver.getColumnName(DzTypeCloumnName.valueOf(property));
	}

	@Override
	public String getQueryConditionSql(List<String> conditions) throws Exception {
		return null;
	}

	@Override
	public String getQueryConditionCountSql(List<String> conditions) throws Exception {
		return null;
	}
	
	/**
	 * 
	 * @Description: 常用查询数据语句
	 * @param buf
	 */
	protected void setCommonQuyDataSql(StringBuffer buf) {
		// Each fragment starts and ends with a space so appended pieces never run together;
		// callers put any WHERE clause between this FROM and the ORDER BY.
		buf.append(" SELECT ");
		buf.append("   A.C_IDEN, ");
		buf.append("   A.C_DZ_CODE, ");
		buf.append("   A.C_DZ_NAME, ");
		buf.append("   A.C_DZ_CODE_P ");
		buf.append(" FROM T_S_DZ_TYPE A ");
	}
	
	/**
	 * 
	 * @Description: 常用排序
	 * @param buf
	 */
	protected void setCommonQuyOrderSql(StringBuffer buf) {
		buf.append(" ORDER BY A.C_IDEN ");
	}
	
	public String getAllDataSql() {
		String sql = "";
		StringBuffer buf = new StringBuffer();
		setCommonQuyDataSql(buf);
		setCommonQuyOrderSql(buf);
		// The string is taken before the buffer is cleared, and a Java String does not change when
		// its source buffer does, so the returned SQL stays intact.
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		return sql;
	}

	public String getDataByKeysSql() {
		String sql = "";
		StringBuffer buf = new StringBuffer();
		setCommonQuyDataSql(buf);
		buf.append(" WHERE A.C_DZ_CODE IN ");
		// The single placeholder takes a collection that table() expands into rows, so every code
		// is matched in one statement.
		buf.append(" \t(SELECT * FROM table(?) ) ");
		setCommonQuyOrderSql(buf);
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		return sql;
	}

	public String getDataByCodeSql() {
		String sql = "";
		StringBuffer buf = new StringBuffer();
		setCommonQuyDataSql(buf);
		buf.append(" WHERE A.C_DZ_CODE = ? ");
		setCommonQuyOrderSql(buf);
		sql = buf.toString();
		StringUtil.clearStringBuffer(buf);
		return sql;
	}
	
}
