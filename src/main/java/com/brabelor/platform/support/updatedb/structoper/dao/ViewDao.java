/*
 * Creates or replaces database views so that every dependency of a view is created before the view
 * itself. updateView indexes the views by name, then sends each view not yet attempted either to
 * executeViews, which recurses depth-first through the dependency map, or straight to executeView.
 * executeView runs one CREATE OR REPLACE VIEW statement, logs it and records its version.
 * executedViewMap is shared by all three methods and stops a view from being run twice.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.platform.support.updatedb.structoper.pojo.ViewInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 操作视图
 * 
 */
public class ViewDao extends CommonDao {
	/**
	 * Filled on success and on statement failure alike, so a view whose statement failed is not
	 * retried.
	 */
	private Map<String, String> executedViewMap = new HashMap<String, String>();//用来判断视图是否已经被执行过
	private Map<String, List<String>> dependenceViewMap = new HashMap<String, List<String>>();//表中存在的视图的依赖关系
	private Map<String, ViewInfo> viewMap = new HashMap<String, ViewInfo>();
	
	public ViewDao(DbPool pool, SQLBuilder sqlBuilder, String appCode, String dbServerName,
			Map<String, List<String>> dependenceViewMap) {
		super(pool, sqlBuilder, appCode, dbServerName);
		this.dependenceViewMap = dependenceViewMap;
	}

	/**
	 * 此方法的作用即先判断视图有无依赖视图，
	 * 再根据判断结果和对应的依赖视图判断，保证依赖的视图先于视图被执行
	 * @param dbTableName
	 * @param infoList
	 * @param currVersion
	 */
	public void updateView(String dbTableName,List<ViewInfo> infoList,String currVersion) {
		// Indexing every view first lets executeViews resolve a dependency that is listed later in
		// infoList.
		for (ViewInfo view : infoList) {
			viewMap.put(view.getC_VIEW_NAME(), view);
		}
		
		// Example: A needs B, B needs C, and the list is [A, B, C]; C, B and A are created in that
		// order, then B and C are skipped.
		for (ViewInfo viewInfo : infoList) {
			if (!executedViewMap.containsKey(viewInfo.getC_VIEW_NAME())) {
				if (dependenceViewMap.containsKey(viewInfo.getC_VIEW_NAME()))
					executeViews(viewInfo, dbTableName,currVersion);
				else
					executeView(viewInfo, dbTableName,currVersion);
			}
		}
	}
	
	/**
	 * 此方法的作用即判断视图的依赖视图有无在executedViewMap中，
	 * 判断是根据视图名是否存在
	 * 没有则递归，直到所有的依赖视图都在executedViewMap中，并执行它的依赖视图，再执行视图
	 * 若依赖的视图不存在，则在异常中抛出
	 * @param viewInfo
	 * @param dbTableName
	 * @param currVersion
	 */
	private void executeViews(ViewInfo viewInfo, String dbTableName,String currVersion) {
		List<String> viewList = dependenceViewMap.get(viewInfo.getC_VIEW_NAME());
		if (viewList == null || viewList.size() <= 0) {
			if (!executedViewMap.containsKey(viewInfo.getC_VIEW_NAME()))
				executeView(viewInfo, dbTableName,currVersion);
			return;
		}else {
			for (String viewName : viewList) {
				// A name absent from viewMap gives null, which fails in the recursive call and is
				// rethrown naming both views.
				ViewInfo view = viewMap.get(viewName);
				try {
					executeViews(view, dbTableName,currVersion);
				} catch (Exception ex) {
					throw new DataAccessException(viewInfo.getC_VIEW_NAME() + "更新视图失败："
							+ "依赖的视图：" + viewName + "不在导出的XML数据库结构文件中", ex);
				}
			}
			
			// Checked again because another branch of the recursion may already have created this
			// view.
			if (!executedViewMap.containsKey(viewInfo.getC_VIEW_NAME()))
				executeView(viewInfo, dbTableName,currVersion);
		}
	}	

	/**
	 * 创建视图
	 * @param viewInfo
	 * @param dbTableName
	 * @param currVersion
	 */
	private void executeView(ViewInfo viewInfo,String dbTableName,String currVersion) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		String viewName = viewInfo.getC_VIEW_NAME();
		try {
			conn = this.loadNewConnection();
			StringBuffer descBuff = new StringBuffer();
			descBuff.append(" 创建视图 ").append("|").append(" 视图名 ").append(viewName);

			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(" CREATE OR REPLACE VIEW ");
			sqlBuff.append(viewName);
			sqlBuff.append(" AS ");
			sqlBuff.append(viewInfo.getC_TEXT());

			String strText = replaceSymbol(sqlBuff.toString());
			pstmt = conn.prepareStatement(strText);
			String state = "success";
			// A failed statement is logged, not thrown, so the other views still run; the log row
			// and updateVersion follow either way.
			try {
				pstmt.executeUpdate();
				executedViewMap.put(viewName,viewName);
			} catch (Exception ex) {
				state = "failure";
				descBuff.append(" 失败：" + ex.getMessage());
				
				state = "failure";
				executedViewMap.put(viewName, viewName);
				logger.log(viewName + "更新视图失败：" + ex.getMessage(), ex);
			} finally {
				recordUPDBLog(strText, descBuff.toString(), currVersion, state);
			}
			updateVersion(dbTableName, viewName, "VIEW",currVersion, "");
		} catch (Exception ex) {
			throw new DataAccessException("更新视图失败：" + ex.getMessage(), ex);
		} finally {
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}
}
