/*
 * Builds the plain Oracle-dialect SQL strings that StructOperDao executes, using user_tables,
 * varchar2 and long types. Table names are concatenated into the text. Only looked-up or inserted
 * values appear as ? placeholders, which the DAO binds in the positions these strings fix. The
 * class keeps no state, and each method returns a newly built string.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

/**
 * 更新数据库表结构sql生成
 */
public class StructOperSqlBuilder {
	public StructOperSqlBuilder(){
		
	}
	
	/**
	 * 查询表是否存在sql：条件为指定表名
	 * @return
	 */
	public String getCheckTableSQL(){
	   StringBuffer sqlBuff = new StringBuffer();	      
	   
	   sqlBuff.append(" select 1 from user_tables ");
	   // Unquoted identifiers are stored upper case in Oracle's dictionary, so upper(?) lets
	   // callers pass a name in any case.
	   sqlBuff.append(" where table_name = upper(?)");
	   
	   return sqlBuff.toString();
	}
	
	/**
	 * 删除指定表sql
	 * @param tableName
	 * @return
	 */
	public String getDropTableSQL(String tableName){
		StringBuffer sqlBuff = new StringBuffer();
		
		sqlBuff.append(" drop table ");
		sqlBuff.append(tableName);
		
		return sqlBuff.toString();
	}
	
	/**
	 * 创建字段存储表sql
	 * @param tableName
	 * @return
	 */
	public String getCreateColumnTableSQL(String tableName){
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" create table ");
		sqlBuff.append(tableName);
		sqlBuff.append(" (");
		sqlBuff.append(" c_column_name varchar2(64) not null,");
		sqlBuff.append(" c_table_name varchar2(64) not null,");
		// Some columns use varchar and others varchar2. Oracle treats the two alike, and every
		// value is kept as text, including lengths and positions.
		sqlBuff.append(" c_datatype varchar(32) not null,");
		sqlBuff.append(" c_datalength varchar(8) not null,");
		sqlBuff.append(" c_data_precision varchar(8),");
		sqlBuff.append(" c_data_scale varchar(8),");
		sqlBuff.append(" c_nullable varchar2(1) not null,");
		// c_datadefault is declared LONG. Oracle allows only one LONG column per table, so another
		// LONG column cannot be added here.
		sqlBuff.append(" c_datadefault long,");
		sqlBuff.append(" c_default_length varchar(4000),");
		sqlBuff.append(" c_column_id varchar(4)");
		sqlBuff.append(" )");
		
		return sqlBuff.toString();
	}
	
	/**
	 * 创建约束存储表sql
	 * @param conTableName
	 * @return
	 */
	public String getCreateConstrTableSQL(String conTableName){
		StringBuffer sqlBuff = new StringBuffer();
		
		sqlBuff.append(" create table ");
		sqlBuff.append(conTableName);
		sqlBuff.append(" (");
		sqlBuff.append(" c_constraint_name varchar2(50) not null,");
		sqlBuff.append(" c_table_name varchar2(30),");
		sqlBuff.append(" c_column_name varchar2(30),");
		sqlBuff.append(" c_constraint_type varchar2(2),");
		// Constraint type and column position fit in two characters, so position "12" is stored,
		// but position 100 would be rejected by the database on insert.
		sqlBuff.append(" c_column_position varchar2(2)");
		sqlBuff.append(" )");
		
		return sqlBuff.toString();
		
	}
	
	/**
	 * 创建分区表分区存储表sql
	 * @param partiTableName
	 * @return
	 */
	public String getCreatePartiTableSQL(String partiTableName){
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" create table ");
		sqlBuff.append(partiTableName);
		sqlBuff.append("(");
		sqlBuff.append(" c_MAX_EXTENT varchar(128) not null,");
		sqlBuff.append(" c_MIN_EXTENT varchar(128) not null,");
		sqlBuff.append(" c_NEXT_EXTENT varchar(128),");
		sqlBuff.append(" c_INITIAL_EXTENT varchar(128) not null,");
		sqlBuff.append(" c_MAXTRANS varchar(128) not null,");
		sqlBuff.append(" c_INITRANS varchar(128) not null,");
		sqlBuff.append(" c_PCTFREE varchar(128) not null,");
		sqlBuff.append(" c_TABLESPACE_NAME varchar(32) not null,");
		sqlBuff.append(" c_HIGH_VALUE varchar(4000) not null,");
		sqlBuff.append(" c_PARTITION_NAME varchar(32) not null,");
		sqlBuff.append(" c_TABLE_NAME varchar(32) not null,");
		sqlBuff.append(" c_PARTITION_POS varchar(8) not null");
		sqlBuff.append(")");
		
		return sqlBuff.toString();
	}
	
	/**
	 * 插入字段存储表数据sql
	 * @param colTableName
	 * @return
	 */
	public String getInsColumnDataSQL(String colTableName){
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" insert into ");
		sqlBuff.append(colTableName);
		// Ten placeholders in this exact column order; saveColumnData binds positions 1 to 10 to
		// match.
		sqlBuff.append(" (c_column_name,c_table_name,c_datatype,c_datalength,c_data_precision,c_data_scale,c_nullable,c_datadefault,c_default_length,c_column_id)");
		sqlBuff.append(" values ");
		sqlBuff.append("(?,?,?,?,?,?,?,?,?,?)");
		
		return sqlBuff.toString();
	}
	
	/**
	 * 插入约束存储表数据sql
	 * @param conTableName
	 * @return
	 */
	public String getInsConsDataSQL(String conTableName){
		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append(" insert into ");
		sqlBuff.append(conTableName);
		sqlBuff.append(" (c_constraint_name,c_table_name,c_column_name,c_constraint_type,c_column_position)");
		sqlBuff.append(" values ");
		sqlBuff.append(" (?,?,?,?,?)");
		
		return sqlBuff.toString();
	}
	
	/**
	 * 插入分区存储表数据sql
	 * @param partiTableName
	 * @return
	 */
	public String getInsPartiDataSQL(String partiTableName){
		StringBuffer sqlBuff = new StringBuffer();
		
		sqlBuff.append(" insert into ");
		sqlBuff.append(partiTableName);
		// No column list follows the table name, so the twelve placeholders fill columns in their
		// declared order, and the count must equal the table's twelve columns.
		sqlBuff.append(" values ");
		sqlBuff.append(" (?,?,?,?,?,?,?,?,?,?,?,?)");
		
		return sqlBuff.toString();
	}
	
	/**
	 * 创建应用表结构对象表sql
	 * @param tableName
	 * @return
	 */
	public String getCreateDBDicTableSQL(String tableName){
		StringBuffer sqlBuff = new StringBuffer();		
		sqlBuff.append(" create table ");
		sqlBuff.append(tableName);
		sqlBuff.append(" ( ");
		sqlBuff.append(" c_object_name varchar2(64) not null,");
		sqlBuff.append(" c_object_type varchar2(64) not null,");		
		sqlBuff.append(" c_desc varchar2(32),");
		sqlBuff.append(" c_app_code varchar2(20) not null,");
		sqlBuff.append(" c_currentversion varchar2(20),");
		// c_object_name alone is the key, so an object name can appear only once even with a
		// different c_object_type.
		sqlBuff.append(" primary key(c_object_name)");
		sqlBuff.append(" ) ");	
		
		return sqlBuff.toString();
		
	}
	
	/**
	 * 检测应用数据库结构对象表，库脚本是否升级sql
	 * @return
	 */
	public String getIsUpdatedDBDicTableSQL(String appDicTable){
		StringBuffer sqlBuff = new StringBuffer();		
		sqlBuff.append(" select 1 from ");
		sqlBuff.append(appDicTable);
		// Both sides are upper-cased, so the version lookup ignores case; one ? is bound with the
		// version string.
		sqlBuff.append(" where upper(C_CURRENTVERSION) = upper(?)");
		
		return sqlBuff.toString();
	}
	
	/**
	 * 检测应用数据库结构数据是否插入sql
	 * @param appDicTable
	 * @return
	 */
	public String getIsInsertedDBDicDataSQL(String appDicTable){
		StringBuffer sqlBuff = new StringBuffer();		
		sqlBuff.append(" select 1 from ");
		// Without a WHERE clause, any row returned shows the table already holds data.
		sqlBuff.append(appDicTable);		
		
		return sqlBuff.toString();
	}
	
	/**
	 * 保存当前应用或平台数据库信息sql
	 * @return
	 */
	public String getInsertDBDicDataSQL(String appDicTable){
		StringBuffer sqlBuff = new StringBuffer();
		
		sqlBuff.append(" insert into ");
		sqlBuff.append(appDicTable);
		sqlBuff.append(" ( ");
		sqlBuff.append(" c_object_name,c_object_type,c_desc ,c_app_code,c_currentversion");
		sqlBuff.append(" ) ");
		sqlBuff.append(" values ");
		// The fifth value is a literal rather than a placeholder, so callers bind only four
		// parameters and never supply c_currentversion.
		sqlBuff.append(" (?,?,?,?,'')");
		
		return sqlBuff.toString();
	}

}
