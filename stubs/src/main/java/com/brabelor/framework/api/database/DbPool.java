/* Stand-in for the maker's framework (not available): hands on to H2's connection pool. */
package com.brabelor.framework.api.database;

import java.sql.Connection;
import java.sql.SQLException;

import org.h2.jdbcx.JdbcConnectionPool;

public class DbPool {
	private final JdbcConnectionPool pool;

	public DbPool(String url, String user, String password) {
		pool = JdbcConnectionPool.create(url, user, password);
	}

	public Connection getConnection() throws SQLException {
		return pool.getConnection();
	}
}
