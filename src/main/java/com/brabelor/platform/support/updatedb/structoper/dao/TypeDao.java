/*
 * Recreates Oracle user-defined types during an upgrade and records each one as done in a version
 * table. updateType walks the upgrade list. For a type whose name matches an OraSelfType constant,
 * it drops the dependent type and then the type where they exist, creates the type, and recreates
 * the dependent from typeMap. Any other type is simply created with CREATE OR REPLACE. Every DDL
 * statement runs through executeUpdateType on its own connection and is logged with recordUPDBLog,
 * and updateVersion then marks the type in the version table.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.platform.support.updatedb.consoper.OraSelfType;
import com.brabelor.platform.support.updatedb.structoper.pojo.TypeInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

/**
 * 更新自定义类型
 */
public class TypeDao extends CommonDao{
	/**
	 * appCode and dbServerName are handed unchanged to CommonDao.
	 */
	public TypeDao(DbPool pool, SQLBuilder sqlBuilder,String appCode,String dbServerName){
		super(pool,sqlBuilder,appCode,dbServerName);
	}
	
	/**
	 * 更新自定义类型
	 * @param dbTableName 对象版本控制数据表
	 * @param typeList 升级时需要更新的自定义类型列表
	 * @param typeMap 所有自定义类型信息列表
	 * @param currVersion 当前版本号
	 */
	public void updateType(String dbTableName,List<TypeInfo> typeList,Map<String,TypeInfo> typeMap,String currVersion){
		Connection conn = null;		
		PreparedStatement pstmt = null;
		
		try {
			conn = loadNewConnection();
			//更新自定义类型
			for(TypeInfo typeInfo : typeList){
				
				String createSql = "";
				String typeName = typeInfo.getC_TYPE_NAME();
				String depTypeName = "";
				//查找依赖于当前类型的其它类型
				for(OraSelfType oraSelfType:OraSelfType.values()){
					if(typeName.equalsIgnoreCase(oraSelfType.name())){
						depTypeName = OraSelfType.valueOf(typeName.toUpperCase()).toString();
						break;
					}
				}
				//依赖类型存在
				if(!"".equalsIgnoreCase(depTypeName)){
					String dropSql = "";
					//依赖类型存在，先删除，后创建						
					if(isExistType(depTypeName)){//依赖类型存在，先删除
						dropSql = dropTypeSQL(depTypeName);
						executeUpdateType(dropSql,currVersion,depTypeName);
					}
					if(isExistType(typeName)){
						dropSql = dropTypeSQL(typeName);
						executeUpdateType(dropSql,currVersion,typeName);
					}
					
					createSql = createTypeSQL(typeInfo);	
					executeUpdateType(createSql,currVersion,typeInfo.getC_TYPE_NAME());
					
					//再创建依赖当前类型的对象
					TypeInfo depTypeInfo = typeMap.get(depTypeName);
					createSql = createTypeSQL(depTypeInfo);
					executeUpdateType(createSql,currVersion,depTypeName);
					
				}else{//依赖类型不存在
					createSql = createTypeSQL(typeInfo);	
					executeUpdateType(createSql,currVersion,typeInfo.getC_TYPE_NAME());
				}
				
				//更新
				updateVersion(dbTableName,typeInfo.getC_TYPE_NAME(),"TYPE",currVersion,"");
		}
		} catch (Exception ex) {		
			throw new DataAccessException("更新自定义类型失败："+ex.getMessage(), ex);
		} finally{
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
		}		
	}
	
	private String createTypeSQL(TypeInfo typeInfo){
		StringBuffer sqlBuff = new StringBuffer();
		// The stored type text must begin right after CREATE OR REPLACE, for example with "TYPE
		// ..."; replaceSymbol is applied to the whole statement.
		sqlBuff.append(" CREATE OR REPLACE ");
		sqlBuff.append(typeInfo.getC_TEXT());
		String sql = replaceSymbol(sqlBuff.toString());
		
		return sql;
	}
	
	private String dropTypeSQL(String typeName){
		StringBuffer sqlBuff= new StringBuffer();
		sqlBuff.append(" drop type ").append(typeName);
		return sqlBuff.toString();
	}
	
	/**
	 * 执行自定义类型更新
	 * @param sql 
	 * @param currVersion 当前版本号
	 * @param typeName 
	 */
	private void executeUpdateType(String sql,String currVersion,String typeName){
		Connection conn = null;		
		PreparedStatement pstmt = null;
		
		try {
			StringBuffer descBuff = new StringBuffer();
			descBuff.append(" 更新自定义类型 ").append("|").append(" 自定义类型名  ").append(typeName);
			conn = loadNewConnection();
			
			pstmt = conn.prepareStatement(sql);
			// The inner try sets mark to "failure" before rethrowing, and its finally logs the
			// statement whether it succeeded or failed. The outer catch then wraps the error a
			// second time.
			try {
				pstmt.executeUpdate();
			} catch (Exception ex) {
				mark = "failure";
				throw new DataAccessException(sql+"更新自定义类型失败："+ex.getMessage(), ex);
			}finally{
				//记录更新日志表
				recordUPDBLog(sql,descBuff.toString(),currVersion);
			}
			
		} catch (Exception ex) {		
			throw new DataAccessException("更新自定义类型失败："+ex.getMessage(), ex);
		} finally{
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
		}		
	}
	
	/**
	 * 检测自定义类型是否存在
	 * @param type
	 * @return
	 */
	private boolean isExistType(String type){
		boolean isExist = false;
		Connection conn = null;		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// Searches user_types with upper(?), so only types owned by the connected user are
			// found, whatever case the name is passed in.
			String sql = "select 1 from user_types where type_name = upper(?)";
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);		
			pstmt.setString(1, type);
			rs = pstmt.executeQuery();
			if(rs.next()){
				isExist = true;
			}
			
		} catch (Exception ex) {		
			throw new DataAccessException("更新自定义类型失败："+ex.getMessage(), ex);
		} finally{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt) ;
			releaseConnection(conn);
		}	
		return isExist;
	}

}
