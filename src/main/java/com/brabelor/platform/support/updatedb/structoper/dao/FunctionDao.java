/*
 * Creates or replaces database functions from FunInfo records so that each function's listed
 * dependencies run before it. updateFunction indexes the list by name, then, for each function not
 * yet run, lets executeFunctions walk the dependency map recursively and finally runs the function
 * itself through executeFunction. Names that succeed collect in executedFunctionMap. That map and
 * functionMap live as long as the DAO, so they carry over between calls. Every execution takes its
 * own connection and writes an update-log entry whether or not it worked; it records the version
 * only on success.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.platform.support.updatedb.structoper.pojo.FunInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更新库 函数DAO
 */
public class FunctionDao extends CommonDao {

	/**
	 * Names whose CREATE OR REPLACE succeeded, used as a set; key and value are both the name.
	 */
	private Map<String, String> executedFunctionMap = new HashMap<String,String>();
	
	/**
	 * Maps a function name to the names it depends on; the constructor replaces this initial empty
	 * map.
	 */
	private Map<String, List<String>> dependenceFunctionMap = new HashMap<String,List<String>>();
	
	private Map<String, FunInfo> functionMap = new HashMap<String,FunInfo>();
	
	public FunctionDao(DbPool pool, SQLBuilder sqlBuilder,
			String appCode, String dbServerName, Map<String, List<String>> dependenceFunctionMap) {
		super(pool, sqlBuilder, appCode, dbServerName);
		
		this.dependenceFunctionMap = dependenceFunctionMap;
	}
	
	/**
	 * 更新函数来源函数表
	 * 
	 * @param dbTableName 版本信息表名
	 * @param infoList 函数信息列表
	 * @param currVersion 当前版本号
	 * @return void
	 */
	public void updateFunction(String dbTableName, List<FunInfo> infoList,
			String currVersion) {
		//将函数放于一个Map中
		for(FunInfo function:infoList){
			// The whole list is indexed first so that a dependency appearing later in the list can
			// still be found; a repeated name keeps the last record.
			functionMap.put(function.getC_FUNCTION_NAME(), function);
		}
		
		for (FunInfo funInfo : infoList) {
			//判断是否已经执行了对应的函数
			if(!executedFunctionMap.containsKey(funInfo.getC_FUNCTION_NAME())){
				//如果有依赖的函数先执行依赖的函数
				if(dependenceFunctionMap.containsKey(funInfo.getC_FUNCTION_NAME())){
					// Example: A needs [B] and B needs [C]; C runs first, then B, then A back in
					// this loop.
					executeFunctions(funInfo,dbTableName,currVersion);
				}
				//执行自己的函数
				executeFunction(funInfo,dbTableName,currVersion);
			}	
		}
	}
	
	
	/**
	 * Runs dependencies depth-first, but does not run the given function itself when its
	 * dependency list is non-empty.
	 */
	private void executeFunctions(FunInfo functionInfo, String dbTableName, String currVersion) {
		List<String> functionList = dependenceFunctionMap.get(functionInfo.getC_FUNCTION_NAME());
		
		if(functionList !=null && functionList.size() >0){
			for(String functionName:functionList){
				FunInfo function = functionMap.get(functionName);
				executeFunctions(function,dbTableName,currVersion);
				//依赖的函数自身也有依赖时，其依赖执行后再执行它
				if(!executedFunctionMap.containsKey(functionName)){
					executeFunction(function,dbTableName,currVersion);
				}
			}
		}else{
			//判断是否已经执行
			if(!executedFunctionMap.containsKey(functionInfo.getC_FUNCTION_NAME())){
				executeFunction(functionInfo,dbTableName,currVersion);
			}
		}
		
	}
	
	
	private void executeFunction(FunInfo functionInfo, String dbTableName,
			String currVersion) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		
		
		String functionName = functionInfo.getC_FUNCTION_NAME();
		try {
			conn = loadNewConnection();
			StringBuffer descBuff = new StringBuffer();
			descBuff.append(" 创建或替换函数 ").append("|")
				.append(" 函数名 ").append(functionName);
			
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(" CREATE OR REPLACE ");
			sqlBuff.append(functionInfo.getC_TEXT());
			
			String strText = replaceSymbol(sqlBuff.toString());
			
			pstmt = conn.prepareStatement(strText);
			
			try {
				pstmt.executeUpdate();
				
				//记录已执行的函数
				executedFunctionMap.put(functionName, functionName);
			} catch (Exception ex) {
				mark = "failure";
				throw new DataAccessException(functionName
						+ " 更新函数失败：" + ex.getMessage(), ex);
			}finally{
				recordUPDBLog(strText.toString(), descBuff.toString(), currVersion);
			}
			
			this.updateVersion(dbTableName, functionName, "FUNCTION", currVersion, "");
		} catch (Exception ex) {
			throw new DataAccessException("更新函数失败：" + ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}
}
