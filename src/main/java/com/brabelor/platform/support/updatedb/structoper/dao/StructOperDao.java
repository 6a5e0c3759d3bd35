/*
 * Creates, checks, drops and fills the bookkeeping tables used by a schema upgrade: storage tables
 * for column, constraint and partition metadata, and a dictionary table of structure objects with
 * a current-version column. Every SQL text comes from the shared stoSqlBuilder. Each public method
 * takes its own connection from loadNewConnection. It wraps any failure in a DataAccessException
 * carrying a Chinese message plus the cause's message, then closes its statement and releases the
 * connection in finally. Nothing here enforces call order, so callers must create a storage table
 * before saving rows into it.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.dao.GeneralDao;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.platform.support.updatedb.structoper.pojo.ColumnInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ConstrInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.DBInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

/**
 * 更新自动库结构相关对象
 */
public class StructOperDao extends GeneralDao{
	
	/**
	 * Holds no state in the shown code, so one instance per DAO serves every method.
	 */
	private StructOperSqlBuilder stoSqlBuilder = new StructOperSqlBuilder();
	
	public StructOperDao(DbPool pool, SQLBuilder sqlBuilder) {
		super(pool, sqlBuilder);
	}
	
	/**
	 * 删除指定表
	 * @param tableName
	 */
	public void dropTable(String tableName){
		Connection conn = null;		
		PreparedStatement pstmt = null;	
		// Identifiers cannot be JDBC bind parameters, so the table name is spliced into the DDL
		// text as given and must be a valid name.
		String sql = stoSqlBuilder.getDropTableSQL(tableName);
		
        try {
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);		
			pstmt.executeUpdate();
			
		} catch (Exception ex) {
			throw new DataAccessException("删除表失败："+ex.getMessage(), ex);
		} finally{
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
        }
	}
	
	/**
	 * 检测指定表是否存在
	 * @param tableName
	 * @return true 存在，false 不存在
	 */
	public boolean checkTable(String tableName){
		boolean isExist = false;
		Connection conn = null;		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = stoSqlBuilder.getCheckTableSQL();
		
		try {
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);	
			// The query compares against upper(?) in user_tables, so "t_col" and "T_COL" find the
			// same table, but only among tables owned by the connected user.
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();
			
			// One row is enough to report existence; an empty result leaves the flag false.
			if(rs.next()){
				isExist = true;
			}
        } catch (Exception ex) {
        	throw new DataAccessException("查询失败："+ex.getMessage(), ex);
        } finally{
        	closeResultSetFinal(rs);
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
		}
		return isExist;
	}
	
	/**
	 * 创建存放表字段信息的存储表
	 * @param tableName
	 */
	public void createColumnTable(String tableName){
		String sql = stoSqlBuilder.getCreateColumnTableSQL(tableName);
		executeCreateTableSQL(sql);
	}
	
	/**
	 * 创建存放约束信息的存储表
	 * @param conTableName
	 */
	public void createConstrTable(String conTableName){
		String sql = stoSqlBuilder.getCreateConstrTableSQL(conTableName);
		executeCreateTableSQL(sql);
	}
	
	/**
	 * 创建存放分区信息的分区存储表
	 * @param partiTableName
	 */
	public void createPartiTable(String partiTableName){
		String sql = stoSqlBuilder.getCreatePartiTableSQL(partiTableName);
		executeCreateTableSQL(sql);
	}
	
	/**
	 * 创建空存储表
	 * @param sql
	 */
	private void executeCreateTableSQL(String sql){
		Connection conn = null;		
		PreparedStatement pstmt = null;		
        try {
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);		
			pstmt.executeUpdate();
			
		} catch (Exception ex) {
			throw new DataAccessException("创建存储表失败："+ex.getMessage(), ex);
		} finally{
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
        }
	}
	
	/**
	 * 保存字段信息到存储表中
	 * @param colTableName 字段存储表名
	 * @param columnInfoList 字段信息列表 
	 */
	public void saveColumnData(String colTableName,List<ColumnInfo> columnInfoList){
		Connection conn = null;		
		PreparedStatement pstmt = null;
		String sql = stoSqlBuilder.getInsColumnDataSQL(colTableName);
		
		try {
			
			conn = loadNewConnection();
			// Auto-commit is turned off so the whole batch becomes visible in the single commit
			// below; if any row fails, the exception skips that commit.
			conn.setAutoCommit(false);
			
			pstmt = conn.prepareStatement(sql);	
			// The list must not be null, because iterating null throws and is wrapped as
			// DataAccessException; an empty list executes an empty batch and commits nothing.
			for(ColumnInfo columnInfo : columnInfoList){
				// The ten parameter positions follow the column list in getInsColumnDataSQL:
				// column name first, table name second, column id tenth.
				pstmt.setString(1, columnInfo.getC_COLUMN_NAME());
				pstmt.setString(2, columnInfo.getC_TABLE_NAME());
				pstmt.setString(3, columnInfo.getC_DATATYPE());
				pstmt.setString(4, columnInfo.getC_DATALENGTH());
				pstmt.setString(5, columnInfo.getC_DATA_PRECISION());
				pstmt.setString(6, columnInfo.getC_DATA_SCALE());
				pstmt.setString(7, columnInfo.getC_NULLABLE());
				pstmt.setString(8, columnInfo.getC_DATADEFAULT());
				pstmt.setString(9, columnInfo.getC_DEFAULT_LENGTH());
				pstmt.setString(10, columnInfo.getC_COLUMN_ID());
				pstmt.addBatch();
			}
			pstmt.executeBatch();
			conn.commit();
			// Auto-commit is restored only on the success path, before the connection is released.
			conn.setAutoCommit(true);
        } catch (Exception ex) {
        	throw new DataAccessException("保存字段存储表数据失败："+ex.getMessage(), ex);
        } finally{
        	closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
		
	}
	
	/**
	 * 保存分区信息到存储表中
	 * @param partiTableName
	 * @param infoList
	 */
	public void savePartitionData(String partiTableName,List<PartiInfo> infoList){
		Connection conn = null;		
		PreparedStatement pstmt = null;
		String sql = stoSqlBuilder.getInsPartiDataSQL(partiTableName);
		
		try {
			
			conn = loadNewConnection();
			conn.setAutoCommit(false);
			
			pstmt = conn.prepareStatement(sql);	
			// The partition insert has no column list, so these twelve positions map to the
			// declared column order of getCreatePartiTableSQL, from C_MAX_EXTENT at 1 to
			// C_PARTITION_POS at 12. Reordering either side requires changing the other.
			for(PartiInfo partiInfo : infoList){
				pstmt.setString(1, partiInfo.getC_MAX_EXTENT());
				pstmt.setString(2, partiInfo.getC_MIN_EXTENT());
				pstmt.setString(3, partiInfo.getC_NEXT_EXTENT());
				pstmt.setString(4, partiInfo.getC_INITIAL_EXTENT());
				pstmt.setString(5, partiInfo.getC_MAXTRANS());
				pstmt.setString(6, partiInfo.getC_INITRANS());
				pstmt.setString(7, partiInfo.getC_PCTFREE());
				pstmt.setString(8, partiInfo.getC_TABLESPACE_NAME());
				pstmt.setString(9, partiInfo.getC_HIGH_VALUE());
				pstmt.setString(10, partiInfo.getC_PARTITION_NAME());
				pstmt.setString(11, partiInfo.getC_TABLE_NAME());
				pstmt.setString(12, partiInfo.getC_PARTITION_POS());
				
				pstmt.addBatch();
			}
			pstmt.executeBatch();
			conn.commit();
			conn.setAutoCommit(true);
        } catch (Exception ex) {
        	throw new DataAccessException("保存分区表分区存储表失败："+ex.getMessage(), ex);
        } finally{
        	closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
		
	}
	
	/**
	 * 保存约束到存储表中
	 * @param conTableName
	 * @param infoList
	 */
	public void saveConstraintData(String conTableName,List<ConstrInfo> infoList){
		Connection conn = null;		
		PreparedStatement pstmt = null;
		String sql = stoSqlBuilder.getInsConsDataSQL(conTableName);
		
		try {
			// A null or empty list returns without opening a connection, so conn and pstmt stay
			// null when finally runs. Unlike the column and partition saves, auto-commit is not
			// changed here.
			if(infoList != null && infoList.size() > 0){
				conn = loadNewConnection();
				pstmt = conn.prepareStatement(sql);	
				for(ConstrInfo constrInfo : infoList){
					pstmt.setString(1, constrInfo.getC_CONSTRAINT_NAME());
					// The table name is stored upper-cased, so getC_TABLE_NAME must be non-null;
					// for example "t_user" is saved as "T_USER".
					pstmt.setString(2, constrInfo.getC_TABLE_NAME().toUpperCase());
					pstmt.setString(3, constrInfo.getC_COLUMN_NAME());
					pstmt.setString(4, constrInfo.getC_CONSTRAINT_TYPE());
					pstmt.setString(5, constrInfo.getC_COLUMN_POSITION());				
					pstmt.addBatch();
				}
				pstmt.executeBatch();
			}
		} catch (Exception ex) {
        	throw new DataAccessException("保存约束存储表失败："+ex.getMessage(), ex);
        } finally{
        	closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}
	
	/**
	 * 创建应用数据库结构对象表
	 * @param appDicTable 表名
	 */
	public void createDBDicTable(String appDicTable){
		Connection conn = null;		
		PreparedStatement pstmt = null;	
		String sql = stoSqlBuilder.getCreateDBDicTableSQL(appDicTable);
	
        try {
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);		
			pstmt.executeUpdate();
			
		} catch (Exception ex) {
			throw new DataAccessException("创建应用数据库结构对象表失败："+ex.getMessage(), ex);
		} finally{
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
        }
	}
	
	/**
	 * 检测应用数据库结构对象表中是否存在指定版本的记录
	 * @param appDicTable
	 * @param version
	 * @return true 存在，false 不存在
	 */
	public boolean isUpdatedDBDicTable(String appDicTable,String version){
		boolean exist = false;
		Connection conn = null;		
		PreparedStatement pstmt = null;	
		ResultSet rs = null;
		String sql = stoSqlBuilder.getIsUpdatedDBDicTableSQL(appDicTable);
		
        try {
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);		
			// Both sides are upper-cased, so version "v1.2" matches a stored "V1.2"; any matching
			// row means that version is already recorded.
			pstmt.setString(1,version);
			rs = pstmt.executeQuery();
			
			if(rs.next()){
				exist = true;
			}
			
		} catch (Exception ex) {
			throw new DataAccessException("检测应用数据库结构对象表是否存在失败："+ex.getMessage(), ex);
		} finally{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
        }
        return exist;
	}
	/**
	 * 保存当前应用数据库信息到应用数据库结构对象表中
	 * @param dbInfoList
	 * @param appDicTable
	 */
	public void saveDBDicData(List<DBInfo> dbInfoList,String appDicTable){
		Connection conn = null;		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String insSql = stoSqlBuilder.getInsertDBDicDataSQL(appDicTable);
		String checkSql = stoSqlBuilder.getIsInsertedDBDicDataSQL(appDicTable);
        try {
			conn = loadNewConnection();		
			// The check query has no condition, so any row at all in the dictionary table counts
			// as already populated.
			pstmt = conn.prepareStatement(checkSql);
			rs = pstmt.executeQuery();
			
			// The body runs at most once: it is entered only when the table is empty, and it ends
			// in break. With even one existing row, nothing is inserted.
			while(!rs.next()){
				conn.setAutoCommit(false);
				if(dbInfoList != null && dbInfoList.size() > 0){
					// The check statement is closed before the variable is reused, so finally only
					// has to close the insert statement.
					closeStatementFinal(pstmt);
					pstmt = conn.prepareStatement(insSql);
					for(DBInfo dbInfo : dbInfoList){
						pstmt.setString(1, dbInfo.getC_OBJECT_NAME());
						pstmt.setString(2, dbInfo.getC_OBJECT_TYPE());
						pstmt.setString(3, dbInfo.getC_DESC());
						pstmt.setString(4, dbInfo.getC_APP_CODE());
						
						// Rows are executed one by one inside one transaction. A repeated
						// c_object_name violates the table's primary key, throws, and skips the
						// commit.
						pstmt.executeUpdate();
                    }
               }
				conn.commit();
				conn.setAutoCommit(true);			
				break;
			}
			
		} catch (Exception ex) {
        	throw new DataAccessException("保存当前应用或平台下数据库结构表数据失败："+ex.getMessage(), ex);
        } finally{
        	closeResultSetFinal(rs);
        	closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

}
