/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.mvc.dao;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.PageInation;
import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.database.ResultSetTools;
import com.brabelor.framework.api.mvc.dao.sql.DBNameResolver;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通用dao：参数表中除dataClass外的每一项为一个查询条件，dataClass为pojo映射中的名称
 */
public abstract class GeneralDao {
	protected DbPool pool;
	protected SQLBuilder sqlbuilder;
	protected DBNameResolver dbNameResolver = new DBNameResolver();

	public GeneralDao(DbPool pool, SQLBuilder sqlBuilder) {
		this.pool = pool;
		this.sqlbuilder = sqlBuilder;
	}

	/** 将结果集当前行转换为pojo */
	public abstract BasePojo setResultSet(ResultSetTools rsTools, ResultSet rs, Class<?> clazz) throws Exception;

	@SuppressWarnings("unchecked")
	public <K extends BasePojo> List<K> queryPageListByCondition(Map<String, Object> paraMap, PageInation page)
			throws Exception {
		List<String> names = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>();
		conditions(paraMap, names, values);
		String sql = sqlbuilder.getQueryConditionSql(names);
		//	分页
		sql = "SELECT * FROM (SELECT T.*, ROWNUM RN_ FROM (" + sql + ") T WHERE ROWNUM <= ?) WHERE RN_ > ?";
		values.add(page.getCurrPage() * page.getPageSize());
		values.add((page.getCurrPage() - 1) * page.getPageSize());
		Class<?> clazz = AppContext.getInstance().getPojoMap().get(paraMap.get("dataClass"));
		List<K> list = new ArrayList<K>();
		ResultSetTools rsTools = new ResultSetTools();
		Connection conn = pool.getConnection();
		try {
			ResultSet rs = prepare(conn, sql, values).executeQuery();
			while (rs.next()) {
				list.add((K) setResultSet(rsTools, rs, clazz));
			}
		} finally {
			conn.close();
		}
		return list;
	}

	public int queryCount(Map<String, Object> paraMap) throws Exception {
		List<String> names = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>();
		conditions(paraMap, names, values);
		Connection conn = pool.getConnection();
		try {
			ResultSet rs = prepare(conn, sqlbuilder.getQueryConditionCountSql(names), values).executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			conn.close();
		}
	}

	private void conditions(Map<String, Object> paraMap, List<String> names, List<Object> values) {
		for (Map.Entry<String, Object> entry : paraMap.entrySet()) {
			if (!"dataClass".equals(entry.getKey())) {
				names.add(entry.getKey());
				values.add(entry.getValue());
			}
		}
	}

	private PreparedStatement prepare(Connection conn, String sql, List<Object> values) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < values.size(); i++) {
			ps.setObject(i + 1, values.get(i));
		}
		return ps;
	}
}
