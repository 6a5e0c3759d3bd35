/*
 * Builds SQL text for the T_S_DATAENCLOSURE attachment table under the framework's SQLBuilder
 * contract. Insert, select, update, log-sequence and recycle-table lookups return null. Condition
 * queries start from a list of parameter names: setWhereSql turns each known name into a
 * placeholder predicate, getQueryConditionSql wraps the predicates in a SELECT, and
 * getQueryConditionCountSql counts its rows. The other fixed statements read, delete or update
 * rows by function code, data id and directory type. The class holds no state, and callers bind
 * the ? placeholders in order.
 */
package com.brabelor.platform.support.enclosure.dao;

import com.brabelor.framework.api.mvc.dao.sql.DBNameResolver;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.api.util.StringUtil;

import java.util.List;

public class DataEnclosureSqlBuilder implements SQLBuilder {

	@Override
	public String buildDeleteSql(DBNameResolver dbNameResolver) {
		StringBuffer buf = new StringBuffer();
		buf.append(" DELETE FROM　T_S_DATAENCLOSURE WHERE C_IDEN = ? ");
		return buf.toString();
	}

	@Override
	public String buildInsertSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildSelectSql(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String buildUpdateSql(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 根据POJO属性名称获取列名称
	 * 
	 * @param dbNameResolver
	 * @param propertyName
	 */
	@Override
	public String getColumnNameByProperty(DBNameResolver dbNameResolver, String propertyName) {
		// The property name is upper-cased before the test, so "c_virtual_path" also maps to the
		// virtual code column; a null propertyName fails here.
		if("C_VIRTUAL_PATH".equals(propertyName.toUpperCase())){
			return "c_VIRTUAL_CODE";
		}
		return dbNameResolver.getColumnName(DataEnclosureColumnName.valueOf(propertyName));
	}

	@Override
	public String getLogSequenceName(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 根据查询条件拼接统计总数的SQL
	 */
	@Override
	public String getQueryConditionCountSql(List<String> para) throws Exception {
		StringBuffer buf = new StringBuffer();
		// The condition query becomes a subquery, so the count uses the same filters and the same
		// parameter order.
		buf.append(" SELECT COUNT(*) FROM ( ").append(getQueryConditionSql(para))
				.append(")");
		return buf.toString();
	}

	public String getQueryConditionSql(List<String> para) throws Exception{
		StringBuffer buf = new StringBuffer();
		StringBuffer valueFieldbuf = new StringBuffer();
		setWhereSql(valueFieldbuf,para);
		buf.append(" SELECT * FROM T_S_DATAENCLOSURE ");
		// With no recognised names the buffer stays empty and no WHERE is added, so every row is
		// selected.
		if(valueFieldbuf.length() > 0){
			buf.append(" WHERE ").append(valueFieldbuf);
		}
		return buf.toString();
	}

	/**
	 * 处理条件查询
	 * 
	 * @param valueFieldbuf
	 * @param paraNameList
	 */
	private void setWhereSql(StringBuffer valueFieldbuf, List<String> paraNameList) {
		// Each recognised name adds one predicate with one placeholder. Unknown names add nothing,
		// so values must be bound in list order, skipping unknown names. For example,
		// ["begin_date","end_date"] gives " C_DATETIME >= ? AND  C_DATETIME <= ? AND ".
		for (String fieldedName : paraNameList) {
			if (fieldedName.equals("ARRAY_C_PORT_CODE")) {
				// The whole list of port codes is bound to a single placeholder and expanded by
				// TABLE(), so one predicate serves any number of codes.
				valueFieldbuf.append(" C_PORT_CODE IN (SELECT * FROM TABLE(?)) AND ");
			} else if (fieldedName.equals("begin_date")) {
				valueFieldbuf.append(" C_DATETIME >= ? AND ");
			} else if (fieldedName.equals("end_date")) {
				valueFieldbuf.append(" C_DATETIME <= ? AND ");
			} else if (fieldedName.equals("ARRAY_C_FUN_CODE")) {
				valueFieldbuf.append(" C_FUN_CODE  IN (SELECT * FROM TABLE(?)) AND ");
			} else if (fieldedName.equals("C_IDEN")) {
				valueFieldbuf.append(" C_IDEN = ? AND ");
			} else if (fieldedName.equals("C_FAX_STATUS")) {
				valueFieldbuf.append(" C_FAX_STATUS = ? AND ");
			} else if (fieldedName.equals("C_FILE_TYPE")) {
				valueFieldbuf.append(" C_FILE_TYPE = ? AND ");
			}
		}
		// Runs only when a predicate was added, since an empty buffer has no trailing " AND " to
		// remove.
		if (valueFieldbuf.length() > 0) {
			StringUtil.delLastSplitMark(valueFieldbuf, " AND ");
		}
	}

	@Override
	public String getRecycleTableName(DBNameResolver dbNameResolver) {
		return null;
	}

	@Override
	public String getTableName(DBNameResolver dbNameResolver) {
		// The resolver receives the enum constant rather than a literal, so it decides the final
		// table name.
		return dbNameResolver.getTableName(DataEnclosureTableName.tableInfo);
	}

	/**
	 * 根据功能代码和id取得数据
	 */
	public String getDataByFuncodeAndIdsSql(){
		StringBuffer buf = new StringBuffer();
		buf.append("select * from t_s_dataenclosure where ");
		buf.append("c_fun_code = ? and ");
		// The second placeholder takes a collection of data ids, expanded through TABLE().
		buf.append(" c_dataid in (select * from table(?)) ");
		return buf.toString();
	}

	/**
	 * 根据索引信息删除附件数据
	 */
	public String getDeleteByIndexSql(){
		StringBuffer buf = new StringBuffer();
		buf.append(" delete from t_s_dataenclosure where ");
		buf.append(" c_fun_code = ? and c_dataid = ? and c_filename_s = ? ");
		return buf.toString();
	}

	/**
	 * 获取目录类型的附件数据
	 */
	public String getDirDataByFuncodeSql(){
		StringBuffer buf = new StringBuffer();
		buf.append("select t1.*, t2.c_virtual_path from t_s_dataenclosure t1 ");
		// The left join keeps directory rows that have no matching resource; their c_virtual_path
		// comes back null.
		buf.append(" left join T_S_RESOURCE t2 on t1.c_virtual_code = t2.c_virtual_code");
		buf.append(" where t1.c_fun_code = ? ");
		buf.append(" and t1.c_type = 'DIR' ");
		return buf.toString();
	}

	/**
	 * 更新目录类型的附件数据
	 */
	public String getUpdateDirDataSql(){
		StringBuffer buf = new StringBuffer();
		buf.append(" update t_s_dataenclosure t1 ");
		// Bind the virtual code first and the function code second. Every DIR row of that function
		// code is updated.
		buf.append(" set t1.c_virtual_code = ? ");
		buf.append(" where t1.c_fun_code = ? ");
		buf.append(" and t1.c_type = 'DIR' ");
		return buf.toString();
	}

	/**
	 * 未初始化C_VIRTUAL_CODE的数据
	 */
	public String getDataNoInit(){
		StringBuffer buf = new StringBuffer();
		buf.append("select * from t_s_dataenclosure where ");
		// nvl treats a null c_type as 'FILE', so rows with no type are still returned, while DIR
		// rows are left out.
		buf.append(" c_virtual_code is null and nvl(c_type,'FILE') <> 'DIR'");
		return buf.toString();
	}
}
