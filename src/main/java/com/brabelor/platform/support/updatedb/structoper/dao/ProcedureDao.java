/*
 * Creates or replaces stored procedures from ProInfo records, running any procedures a name
 * depends on before the name itself. updateProcedure first maps every record by name. Then, for
 * each procedure not yet executed, it calls executeProcedures to work through
 * dependenceProcedureMap depth-first and executeProcedure to run the procedure.
 * executedProcedureMap and procedureMap persist on the instance across calls. Each run opens a
 * fresh connection, logs the SQL and description in a finally block, and updates the version table
 * only after the statement succeeds.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.platform.support.updatedb.structoper.pojo.ProInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更新库 存储过程DAO
 */
public class ProcedureDao extends CommonDao {
	
	/**
	 * Procedures already created successfully; only the keys are consulted.
	 */
	private Map<String, String> executedProcedureMap = new HashMap<String,String>();
	
	private Map<String, List<String>> dependenceProcedureMap = new HashMap<String,List<String>>();
	
	/**
	 * Filled from each list passed to updateProcedure and read when resolving dependency names.
	 */
	private Map<String, ProInfo> procedureMap = new HashMap<String,ProInfo>();
	
	public ProcedureDao(DbPool pool, SQLBuilder sqlBuilder,
			String appCode, String dbServerName, Map<String, List<String>> dependenceProcedureMap) {
		super(pool, sqlBuilder, appCode, dbServerName);
		
		this.dependenceProcedureMap = dependenceProcedureMap;
	}
	
	/**
	 * 更新存储过程及函数来源存储过程函数表
	 * 
	 * @param dbTableName 版本信息表名
	 * @param infoList 存储过程及函数信息列表
	 * @param currVersion 当前版本号
	 * @return void
	 */
	public void updateProcedure(String dbTableName, List<ProInfo> infoList,
			String currVersion) {
		
		for(ProInfo proInfo:infoList){
			procedureMap.put(proInfo.getC_PROCEDURE_NAME(), proInfo);
		}
		
		for (ProInfo proInfo : infoList) {
			if(!executedProcedureMap.containsKey(proInfo.getC_PROCEDURE_NAME())){
				//如果有依赖的存储过程先执行依赖的存储过程
				if(dependenceProcedureMap.containsKey(proInfo.getC_PROCEDURE_NAME())){
					executeProcedures(proInfo,dbTableName,currVersion);
				}
				
				//执行自己
				executeProcedure(proInfo,dbTableName,currVersion);
			}
		}
	}
	
	private void executeProcedures(ProInfo proInfo, String dbTableName, String currVersion) {
		List<String> procedureList = dependenceProcedureMap.get(proInfo.getC_PROCEDURE_NAME());
		
		// A null or empty list means no dependencies, so the procedure itself is run if it has not
		// run yet.
		if(procedureList != null && procedureList.size() >0){
			for(String procedureName:procedureList){
				ProInfo procedureInfo = procedureMap.get(procedureName);
				executeProcedures(procedureInfo,dbTableName,currVersion);
				//依赖的存储过程自身也有依赖时，其依赖执行后再执行它
				if(!executedProcedureMap.containsKey(procedureName)){
					executeProcedure(procedureInfo,dbTableName,currVersion);
				}
			}
		}else{
			if(!executedProcedureMap.containsKey(proInfo.getC_PROCEDURE_NAME())){
				executeProcedure(proInfo,dbTableName,currVersion);
			}
		}
		
	}
	
	/**
	 * Prefixes the stored text with CREATE OR REPLACE and passes it through replaceSymbol before
	 * preparing it.
	 */
	private void executeProcedure(ProInfo proInfo, String dbTableName, String currVersion) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		
		String procedureName = proInfo.getC_PROCEDURE_NAME();
		try {
			conn = loadNewConnection();
			StringBuffer descBuff = new StringBuffer();
			descBuff.append(" 创建或替换存储过程 ").append("|")
				.append(" 存储过程名 ").append(procedureName);
			
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(" CREATE OR REPLACE ");
			sqlBuff.append(proInfo.getC_TEXT());
			
			String strText = replaceSymbol(sqlBuff.toString());
			
			pstmt = conn.prepareStatement(strText);
			
			try {
				pstmt.executeUpdate();
				executedProcedureMap.put(procedureName, procedureName);
			} catch (Exception ex) {
				// Sets mark to failure and rethrows; the outer catch wraps this again, so the
				// message gains a second prefix.
				mark = "failure";
				throw new DataAccessException(procedureName
						+ " 更新存储过程失败：" + ex.getMessage(), ex);
			}finally{
				recordUPDBLog(strText.toString(), descBuff.toString(), currVersion);
			}
			
			// Reached only when executeUpdate succeeded, since a failure throws out of the inner
			// try.
			this.updateVersion(dbTableName, procedureName, "PROCEDURE", currVersion, "");
		} catch (Exception ex) {
			throw new DataAccessException("更新存储过程失败：" + ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}
}
