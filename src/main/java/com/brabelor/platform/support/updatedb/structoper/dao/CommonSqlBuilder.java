/*
 * Builds the Oracle SQL text used by the upgrade code. Most statements compare the current user's
 * data-dictionary views with expected-structure tables whose names the caller passes in; others
 * update version rows, write or create t_s_updb_log, fill key columns, or drop tables. Each getter
 * returns a new string whose ? placeholders the caller binds in order, while table names given as
 * arguments are concatenated directly. Most name filters wrap the bound value in upper(), so
 * callers may pass names in any case. The SQLBuilder interface methods at the end return null.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.mvc.dao.sql.DBNameResolver;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;

import java.util.List;

public class CommonSqlBuilder
		implements SQLBuilder {
	public CommonSqlBuilder() {
	}

	/**
	 * 获取比对表sql
	 * @return String
	 */
	public String getCompareTableSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// One placeholder, the table name; any row means the table exists for the current user.
		sqlBuff.append(" select 1 from user_tables");
		sqlBuff.append(" where table_name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 查看表中缺失字段sql
	 * @param columnTableName String
	 * @return String
	 */
	public String getLackColumnSQL(String columnTableName) {
		StringBuffer sqlBuff = new StringBuffer();
		// Anti-join: expected columns are left-joined to the live columns of table ?1, and rows
		// with no live match are the missing columns. ?2 selects the expected rows for that table,
		// and rows tagged AllLOGTABLE are always included as well.
		sqlBuff.append(" select tsci.* from ");
		sqlBuff.append(columnTableName);
		sqlBuff.append(" tsci ");
		sqlBuff.append(" left join ");
		sqlBuff.append(" ( ");
		sqlBuff.append(" select utol.column_name,utol.table_name,utol.data_type,");
		sqlBuff.append(" utol.data_length,utol.data_precision,utol.data_scale,utol.nullable,utol.data_default");
		sqlBuff.append(" from user_tab_columns utol");
		sqlBuff.append(" where utol.table_name = upper(?)");
		sqlBuff.append(" ) ");
		sqlBuff.append(" tscitemp ");
		// The join compares column names exactly, without upper, so expected names must be stored
		// in the dictionary's case.
		sqlBuff.append(" on tsci.c_column_name = tscitemp.column_name");
		sqlBuff.append(" where");
		sqlBuff.append(" ( ");
		sqlBuff.append(" upper(tsci.c_table_name) = upper(?) ");
		sqlBuff.append(" or upper(tsci.c_table_name) = upper('AllLOGTABLE') ");
		sqlBuff.append(" ) ");
		sqlBuff.append(" and (tscitemp.column_name is null or tscitemp.column_name = '')");
		return sqlBuff.toString();
	}

	/**
	 * 比对字段存差异
	 * @param columnTableName String
	 * @return String
	 */
	public String getDiffColumnSQL(String columnTableName) {
		StringBuffer sqlBuff = new StringBuffer();
		// data_type_old and nullable expose the live values next to the expected c_ columns from
		// tsci.*.
		sqlBuff.append(" select tsci.*,tscitemp.data_type data_type_old,tscitemp.nullable from ");
		sqlBuff.append(columnTableName);
		sqlBuff.append(" tsci ");
		sqlBuff.append(" left join ");
		sqlBuff.append(" ( ");
		sqlBuff.append(" select utol.column_name,utol.table_name,utol.data_type,");
		sqlBuff.append(" utol.data_length,utol.data_precision,utol.data_scale,utol.nullable,");
		sqlBuff.append(" utol.data_default,utol.default_length");
		sqlBuff.append(" from user_tab_columns utol");
		sqlBuff.append(" where utol.table_name = upper(?)");
		sqlBuff.append(" ) ");
		sqlBuff.append(" tscitemp ");
		sqlBuff.append(" on tsci.c_column_name = tscitemp.column_name");
		sqlBuff.append(" where ( upper(tsci.c_table_name) = upper(?)");
		sqlBuff.append(" or upper(tsci.c_table_name) = upper('AllLOGTABLE') ) ");
		// Keeps only columns that exist in the live table; missing ones are handled by
		// getLackColumnSQL.
		sqlBuff.append(" and (tscitemp.data_type != '' or tscitemp.data_type is not null) ");
		// A column counts as different if the type or nullability differs or the expected size is
		// larger. Expected length 200 against live 100 is selected; 50 against 100 is not. A null
		// live precision makes the > test unknown, so that condition never selects a row.
		sqlBuff.append(" and ( tsci.c_datatype != tscitemp.data_type");
		sqlBuff.append(" or tsci.c_datalength > tscitemp.data_length");
		sqlBuff.append(" or tsci.c_data_precision > tscitemp.data_precision");
		sqlBuff.append(" or tsci.c_data_scale > tscitemp.data_scale");
		sqlBuff.append(" or tsci.c_nullable != tscitemp.nullable");
		sqlBuff.append(" ) ");
		return sqlBuff.toString();
	}

	/**
	 * 获取更新默认值字段sql
	 * @param columnTableName String
	 * @return String
	 */
	public String getDataDefaultColumnSQL(String columnTableName) {
		StringBuffer sqlBuff = new StringBuffer();
		// The live length, precision and scale are aliased to c_ names inside the subquery, so
		// these result columns hold live values, not the expected ones.
		sqlBuff.append(
				"select tsci.c_table_name,tsci.c_column_name,tsci.c_datatype,tsci.c_nullable,tsci.c_column_id,tsci.c_datadefault,tscitemp.c_datalength,tscitemp.c_data_precision,tscitemp.c_data_scale,");
		sqlBuff.append(
				"tscitemp.data_type data_type_old,tscitemp.nullable,tscitemp.data_default from ");
		sqlBuff.append(columnTableName);
		sqlBuff.append(" tsci ");
		sqlBuff.append(" left join ");
		sqlBuff.append(" ( ");
		sqlBuff.append(" select utol.column_name,utol.table_name,utol.data_type,");
		sqlBuff.append(
				" utol.data_length as c_datalength,utol.data_precision as c_data_precision,utol.data_scale as c_data_scale,utol.nullable,");
		sqlBuff.append(" utol.data_default,utol.default_length");
		sqlBuff.append(" from user_tab_columns utol");
		sqlBuff.append(" where utol.table_name = upper(?)");
		sqlBuff.append(" ) ");
		sqlBuff.append(" tscitemp ");
		sqlBuff.append(" on tsci.c_column_name = tscitemp.column_name");
		sqlBuff.append(" where ( upper(tsci.c_table_name) = upper(?)");
		sqlBuff.append(" or upper(tsci.c_table_name) = upper('AllLOGTABLE'))");
		//如果当前的字段有默认值，或者数据库中对应的字段配有默认值就去对比新旧字段默认值是否一致
		sqlBuff.append(" and (to_number(tsci.c_default_length) > 0 or to_number(tscitemp.default_length)>0 )");
		// Only columns present in the live table are returned.
		sqlBuff.append(" and tscitemp.column_name is not null");
		return sqlBuff.toString();
	}

	/**
	 * 表中缺失的表分区
	 * @param partiTableName String
	 * @return String
	 */
	public String getLackPartiSQL(String partiTableName) {
		StringBuffer sqlBuff = new StringBuffer();
		// Same anti-join pattern as the column query: expected partitions of table ?2 with no
		// same-named live partition in table ?1.
		sqlBuff.append(" select c_table_name,c_partition_name,c_high_value,c_tablespace_name,c_partition_pos");
		sqlBuff.append(" from ");
		sqlBuff.append(partiTableName);
		sqlBuff.append(" parti ");
		sqlBuff.append(" left join ");
		sqlBuff.append(" ( ");
		sqlBuff.append(" select table_name,partition_name");
		sqlBuff.append(" from ");
		sqlBuff.append(" user_tab_partitions ");
		sqlBuff.append(" where table_name = upper(?)");
		sqlBuff.append(" ) utps");
		sqlBuff.append(" on  parti.c_partition_name = utps.partition_name");
		// The stored c_table_name is not upper-cased, so expected rows must hold the name in upper
		// case to match.
		sqlBuff.append(" where parti.c_table_name = upper(?)");
		sqlBuff.append(" and (utps.partition_name is null or utps.partition_name = '')");
		// Ordered by expected position so the caller meets the missing partitions in position
		// order.
		sqlBuff.append(" order by parti.c_partition_pos asc");
		return sqlBuff.toString();
	}

	/**
	 * 获取最大分区名称
	 * @return String
	 */
	public String getMaxPartiName() {
		StringBuffer sqlBuff = new StringBuffer();
		// Both placeholders take the same table name. The outer filter is needed because positions
		// repeat across tables: if tables A and B both have a partition at position 3, both would
		// match without it.
		sqlBuff.append(" select partition_name");
		sqlBuff.append(" from");
		sqlBuff.append(" user_tab_partitions");
		sqlBuff.append(" where partition_position =");
		sqlBuff.append(" ( ");
		sqlBuff.append(" select MAX(partition_position)");
		sqlBuff.append(" from");
		sqlBuff.append(" user_tab_partitions ");
		sqlBuff.append(" where table_name = upper(?)");
		sqlBuff.append(" ) ");
		sqlBuff.append(" and table_name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 获取需要删除的索引
	 * @return String
	 */
	public String getDropIndexSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// LOB-type indexes are left out of the result, as in getAllIndexByTableSQL.
		sqlBuff.append(" select distinct index_name from ");
		sqlBuff.append(" user_indexes");
		sqlBuff.append(" where table_name = upper(?)");
		sqlBuff.append(" and index_type != 'LOB'");
		return sqlBuff.toString();
	}

	/**
	 * 获取表上所有的索引
	 * @return String
	 */
	public String getAllIndexByTableSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" select index_name from user_indexes where table_name = upper(?) and index_type != 'LOB'");
		return sqlBuff.toString();
	}

	/**
	 * 获取索引中的字段
	 * @return String
	 */
	public String getColumnsByIndexSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// One row per indexed column, with index_type and uniqueness repeated on each row; there
		// is no order by, so column order is not guaranteed.
		sqlBuff.append(" select ui.index_type,ui.uniqueness,uic.column_name ");
		sqlBuff.append(" from user_indexes ui ,user_ind_columns uic");
		sqlBuff.append(" where ui.index_name = uic.index_name");
		sqlBuff.append(" and ui.index_name =  upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 根据索引名称获取对应表的名称
	 * @return String
	 */
	public String getTableNameByIndexSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" select table_name from user_indexes");
		sqlBuff.append(" where index_name = upper(?) ");
		return sqlBuff.toString();
	}

	/**
	 * 获取当前用户的默认表空间
	 * @return String
	 */
	public String getDefaultTableSpace() {
		StringBuffer sqlBuff = new StringBuffer();
		// Takes no parameters and returns the current user's default tablespace.
		sqlBuff.append(" select  DEFAULT_TABLESPACE from   user_users");
		return sqlBuff.toString();
	}

	/**
	 * 获取约束和对应的字段
	 * @return String
	 */
	public String getConsColumnsSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// Only primary-key (P) and unique (U) constraints are returned, one row per constrained
		// column.
		sqlBuff.append(" select uc.constraint_name,ucc.column_name from");
		sqlBuff.append(" user_constraints uc,user_cons_columns ucc");
		sqlBuff.append(" where uc.table_name = upper(?)");
		sqlBuff.append(" and uc.constraint_name = ucc.constraint_name");
		sqlBuff.append(" and ( upper(uc.constraint_type) = 'P' or upper(uc.constraint_type) = 'U')");
		return sqlBuff.toString();
	}

	/**
	 * 获取指定表中的所有约束
	 * @param consTableName String 约束表名
	 * @return String
	 */
	public String getConstrByTableSQL(String consTableName) {
		StringBuffer sqlBuff = new StringBuffer();
		// Returns every expected constraint row whose c_table_name matches the bound name,
		// ignoring case on both sides.
		sqlBuff.append(" select * from ");
		sqlBuff.append(consTableName);
		sqlBuff.append(" where upper(c_table_name) = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 获取表上所有的约束
	 * @return String
	 */
	public String getAllConstrSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// distinct gives one row per P or U constraint, even when a constraint covers several
		// columns.
		sqlBuff.append(" select distinct constraint_name from ");
		sqlBuff.append(" user_constraints ");
		sqlBuff.append(" where table_name = upper(?)");
		sqlBuff.append(" and (constraint_type = 'P' or constraint_type = 'U')");
		return sqlBuff.toString();
	}

	/**
	 * 更新数据结构对象表中的版本
	 * @return String
	 * @param dbTableName String
	 */
	public String getUpdateVersionSQL(String dbTableName) {
		StringBuffer sqlBuff = new StringBuffer();
		// Bind order is version, object name, object type. The version is stored upper-cased, so
		// "v1.2" is saved as "V1.2".
		sqlBuff.append(" update ");
		sqlBuff.append(dbTableName);
		sqlBuff.append(" set c_currentversion = upper(?)");
		sqlBuff.append(" where upper(c_object_name) = upper(?)");
		sqlBuff.append(" and upper(c_object_type) = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 根据序列的前缀名获取序列
	 * @param prefix String
	 * @return String
	 */
	public String getSequenceByPrefixSQL(String prefix) {
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" select * from user_sequences");
		// The prefix is concatenated into the literal rather than bound. With ESCAPE '\', a
		// backslash in the prefix makes the next character literal: prefix SEQ\_A matches names
		// starting with SEQ_A, where an unescaped _ would match any one character.
		sqlBuff.append(" where sequence_name like upper('" + prefix + "%') ESCAPE '\\'");//sql语句为sequence_name like 'prefix%'
		return sqlBuff.toString();
	}

	/**
	 * 根据序列名判断该序列是否存在
	 * @return String
	 */
	public String getIsExistSequenceSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" select 1 from user_sequences");
		sqlBuff.append(" where sequence_name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 判断是否存在同义词
	 * @return String
	 */
	public String getIsExistSynonymSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// Like isExistSynonym's caller expects, any row means a synonym of that name exists for
		// the current user.
		sqlBuff.append(" select 1 from user_synonyms");
		sqlBuff.append(" where synonym_name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 获取比对后版本号不相等的对象
	 * @param dbTableName String
	 * @return String
	 */
	public String getUnUpdateObjectSQL(String dbTableName) {
		StringBuffer sqlBuff = new StringBuffer();
		// Returns objects of type ?1 whose version differs from ?2, ignoring case. A null version
		// needs its own test because != against null is unknown in SQL.
		sqlBuff.append(" select c_object_name from ");
		sqlBuff.append(dbTableName);
		sqlBuff.append(" where upper(c_object_type) = upper(?)");
		sqlBuff.append(" and (upper(c_currentversion) != upper(?) or c_currentversion is null)");
		return sqlBuff.toString();
	}

	/**
	 * 记录更新日志表
	 * @return String
	 */
	public String getInsertUPDBLog() {
		StringBuffer sqlBuff = new StringBuffer();
		// Five placeholders in the order content, version, state, app code, description, matching
		// the recordUPDBLog binds; the timestamp comes from the database's sysdate.
		sqlBuff.append(" insert into t_s_updb_log");
		sqlBuff.append(" (c_log_content,c_current_version,c_state,c_create_time,c_app_code,c_log_desc)");
		sqlBuff.append(" values(?,?,?,sysdate,?,?)");
		return sqlBuff.toString();
	}

	/**
	 * 获取指定表的字段信息
	 * @return String
	 */
	public String getColumnInfoSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" select utol.column_name,utol.table_name,utol.data_type,");
		sqlBuff.append(" utol.data_length,utol.data_precision,utol.data_scale,utol.nullable,");
		sqlBuff.append(" utol.data_default,utol.default_length,");//用于对比字段默认值的有无
		sqlBuff.append(" utol.column_id");
		sqlBuff.append(" from user_tab_columns utol");
		sqlBuff.append(" where utol.table_name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 获取分区数据
	 * @return String
	 */
	public String getPartiDataSQL() {
		// One row per partition of the bound table, including storage settings and position.
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" select utp.table_name,utp.partition_name,");
		sqlBuff.append(" utp.high_value,utp.tablespace_name,");
		sqlBuff.append(" utp.pct_free,utp.ini_trans,max_trans,");
		sqlBuff.append(" utp.initial_extent,utp.next_extent,");
		sqlBuff.append(" utp.max_extent,utp.min_extent,");
		sqlBuff.append(" utp.partition_position");
		sqlBuff.append(" from ");
		sqlBuff.append(" user_tab_partitions utp");
		sqlBuff.append(" where utp.table_name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 获取分区类型数据
	 * @return String
	 */
	public String getPartiTypeDataSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// Returns the partitioning type of the bound table; a table that is not partitioned gives
		// no row.
		sqlBuff.append(" select upt.table_name,upt.partitioning_type");
		sqlBuff.append(" from ");
		sqlBuff.append(" user_part_tables upt");
		sqlBuff.append(" where upt.table_name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 获取分区字段数据
	 * @return String
	 */
	public String getPartiColDataSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// user_part_key_columns is filtered by name, the partitioned object's name, giving its key
		// columns and their positions.
		sqlBuff.append(" select upkc.name,upkc.column_name,upkc.column_position");
		sqlBuff.append(" from ");
		sqlBuff.append(" user_part_key_columns upkc");
		sqlBuff.append(" where upkc.name = upper(?)");
		return sqlBuff.toString();
	}

	/**
	 * 创建升级记录表
	 * @return String
	 */
	public String getCreateUPRecordTBSQL() {
		StringBuffer sqlBuff = new StringBuffer();
		// The column list matches getInsertUPDBLog; c_log_content is a CLOB, so long statements
		// fit.
		sqlBuff.append(" create table t_s_updb_log");
		sqlBuff.append(" ( ");
		sqlBuff.append(" c_log_content clob,");
		sqlBuff.append(" c_current_version varchar2(20),");
		sqlBuff.append(" c_state varchar2(20),");
		sqlBuff.append(" c_create_time date,");
		sqlBuff.append(" c_app_code varchar2(20),");
		sqlBuff.append(" c_log_desc varchar2(2000)");
		sqlBuff.append(" ) ");
		return sqlBuff.toString();
	}

	/**
	 * 用序列值更新指定表的ID_DATA_CODE字段
	 * @param tbName String
	 * @param seqName String
	 * @return String
	 */
	public String getUpdateLogTablePKData(String tbName, String seqName) {
		// There is no where clause, so every row is updated, and each row gets its own nextval.
		// Three rows with the sequence at 10 receive 11, 12 and 13 in some order.
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" update ");
		sqlBuff.append(tbName);
		sqlBuff.append(" set ID_DATA_CODE = ");
		sqlBuff.append(seqName).append(".nextval");
		return sqlBuff.toString();
	}

	/**
	 * 删除表SQL
	 * @param name String
	 * @return String
	 */
	public String getDropTableSQL(String name) {
		StringBuffer sqlBuff = new StringBuffer();
		// A plain drop table with the name concatenated as given.
		sqlBuff.append(" drop table ").append(name);
		return sqlBuff.toString();
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @return String
	 */
	public String buildDeleteSql(DBNameResolver dbNameResolver) {
		// This and every SQLBuilder method below return null; SQL is produced only by the named
		// getters above.
		return null;
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @return String
	 */
	public String buildInsertSql(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @return String
	 */
	public String buildSelectSql(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @return String
	 */
	public String buildUpdateSql(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @param propertyName String
	 * @return String
	 */
	@Override
	public String getColumnNameByProperty(DBNameResolver dbNameResolver, String propertyName) {
		return null;
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @return String
	 */
	public String getLogSequenceName(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 接口实现
	 * @param paraNameList List<String>
	 * @return String
	 * @throws Exception
	 */
	public String getQueryConditionCountSql(List<String> paraNameList) throws Exception {
		return null;
	}

	/**
	 * 接口实现
	 * @param paraNameList List<String>
	 * @throws Exception
	 * @return String
	 */
	public String getQueryConditionSql(List<String> paraNameList) throws Exception {
		return null;
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @return String
	 */
	public String getRecycleTableName(DBNameResolver dbNameResolver) {
		return null;
	}

	/**
	 * 接口实现
	 * @param dbNameResolver DBNameResolver
	 * @return String
	 */
	public String getTableName(DBNameResolver dbNameResolver) {
		return null;
	}
}
