/*
 * Compares an Oracle schema against reference data and brings it in line: it checks tables,
 * columns, indexes, constraints and partitions, then builds DDL text for them. Comparison and
 * dictionary SQL comes from CommonSqlBuilder. Each generated statement goes through
 * PreventInjectionUtility.sqlInjection1, is executed, and is written by recordUPDBLog together
 * with currVersion. Nearly every method opens its own connection with loadNewConnection and
 * releases it in finally, so helpers called mid-method hold separate connections. Logged DDL
 * failures set the inherited mark to failure and are rethrown as DataAccessException. The rename
 * methods move tables, indexes, constraints and partitions to random names recorded in TBRename,
 * and insertDataToTable and dropBkupTable later read that record.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.exception.DataAccessException;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.util.validate.PreventInjectionUtility;
import com.brabelor.platform.support.updatedb.consoper.OraColumnType;
import com.brabelor.platform.support.updatedb.consoper.OraPartitionType;
import com.brabelor.platform.support.updatedb.renameoper.TBRename;
import com.brabelor.platform.support.updatedb.renameoper.executor.RenameRandomExecutor;
import com.brabelor.platform.support.updatedb.structoper.pojo.ColumnInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ConstrInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.IndexInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiColInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiTypeInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库升级中表结构相关操作的Dao
 */
public class TableDao
	extends CommonDao
{
	/**
	 * 日志
	 */
	private Logger logger = LogManager.getLogger(TableDao.class);
	/**
	 * 建立起Dao工具
	 */
	private CommonSqlBuilder commonSqlBuilder = new CommonSqlBuilder();

	/**
	 * 构建全参数的Dao
	 * 
	 * @param pool
	 * @param sqlBuilder
	 * @param appCode
	 * @param dbServerName
	 */
	public TableDao(
		DbPool pool, SQLBuilder sqlBuilder, String appCode,
		String dbServerName)
	{
		// Hands the pool, SQL builder, application code and server name to CommonDao; the only
		// state this class adds is its logger and its own CommonSqlBuilder.
		super(pool, sqlBuilder, appCode, dbServerName);
	}

	/**
	 * 只带连接池和sql构建器的Dao
	 * 
	 * @param pool
	 * @param sqlBuilder
	 */
	public TableDao(DbPool pool, SQLBuilder sqlBuilder)
	{
		super(pool, sqlBuilder);
	}

	/**
	 * 比较表在各个环境数据库中是否存在
	 * 
	 * @param tableName
	 * @return 是否存在
	 */
	public boolean compareTable(String tableName)
	{
		// Reports existence from whether the comparison query returns any row; no column is read,
		// so one row and several rows both give true. createNewTable, createPartiTable,
		// dropBkupTable and createUPRecordTable call this before their DDL, and each call takes
		// and releases a connection of its own.
		boolean existFlag = false;
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = commonSqlBuilder.getCompareTableSQL();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			// 设置测试库中表名
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();
			// 如果能找到一条记录说明，该表已经存在不需要创建
			if (rs.next())
			{
				existFlag = true;
			}
		}
		catch (Exception ex)
		{
			// Any failure is wrapped, including one from loading the connection; the finally block
			// still runs, and resources that were never opened are passed as null.
			throw new DataAccessException(ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return existFlag;
	}

	/**
	 * 各个环境对比表中缺少的字段
	 * 
	 * @param columnTableName 针对不同环境对应的标sql
	 * @param tableName 不同的环境下表名
	 * @param busTableName 业务库中的表名
	 * @return List 缺少的字段
	 */
	public List<ColumnInfo> lackColumn(
		String columnTableName, String tableName, String busTableName)
	{
		// Returns one ColumnInfo per row of the lack-column query, in the order the query yields
		// them; an empty list means no column is missing. columnTableName only shapes the SQL
		// text, while the two table names are bound parameters. Every value is read as a string,
		// so lengths, precision and column ids stay textual.
		List<ColumnInfo> colInfoList = new ArrayList<ColumnInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = commonSqlBuilder.getLackColumnSQL(columnTableName);

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			// 设置测试库中表名
			pstmt.setString(1, tableName);
			// 业务库中的表名
			pstmt.setString(2, busTableName);
			rs = pstmt.executeQuery();
			// 每条记录是一个缺少的字段
			while (rs.next())
			{
				ColumnInfo columnInfo = new ColumnInfo();
				columnInfo.setC_COLUMN_NAME(rs.getString("c_column_name"));
				columnInfo.setC_TABLE_NAME(rs.getString("c_table_name"));
				columnInfo.setC_DATALENGTH(rs.getString("c_datalength"));
				columnInfo.setC_DATA_PRECISION(rs
					.getString("c_data_precision"));
				columnInfo.setC_DATA_SCALE(rs.getString("c_data_scale"));
				columnInfo.setC_DATATYPE(rs.getString("c_datatype"));
				columnInfo.setC_NULLABLE(rs.getString("c_nullable"));
				columnInfo.setC_DATADEFAULT(rs.getString("c_datadefault"));
				columnInfo.setC_COLUMN_ID(rs.getString("c_column_id"));
				colInfoList.add(columnInfo);
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return colInfoList;

	}

	/**
	 * 各个环境对比表中不一致的字段
	 * 
	 * @param columnTableName 针对不同环境对应的标sql
	 * @param tableName 不同的环境下表名
	 * @param busTableName 业务库中的表名
	 * @return List 不一致的字段
	 */
	public List<ColumnInfo> diffColumn(
		String columnTableName, String tableName, String busTableName)
	{
		// Collects differing columns in two passes: first the rows of this query, then
		// getDataDefaultColumn appends columns whose only difference is the default value. The map
		// records the names found in the first pass so that the second pass can skip them.
		List<ColumnInfo> colInfoList = new ArrayList<ColumnInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = commonSqlBuilder.getDiffColumnSQL(columnTableName);

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			// 设置测试库中表名
			pstmt.setString(1, tableName);
			// 业务库中的表名
			pstmt.setString(2, busTableName);
			rs = pstmt.executeQuery();
			// 每条记录是一个不一致的字段
			Map<String, String> map = new HashMap<String, String>();
			while (rs.next())
			{
				ColumnInfo columnInfo = new ColumnInfo();
				String colName = rs.getString("c_column_name");
				map.put(colName, colName);
				columnInfo.setC_COLUMN_NAME(colName);
				columnInfo.setC_TABLE_NAME(rs.getString("c_table_name"));
				columnInfo.setC_DATALENGTH(rs.getString("c_datalength"));
				columnInfo.setC_DATA_PRECISION(rs
					.getString("c_data_precision"));
				columnInfo.setC_DATA_SCALE(rs.getString("c_data_scale"));
				columnInfo.setC_DATATYPE(rs.getString("c_datatype"));
				columnInfo.setC_NULLABLE(rs.getString("c_nullable"));
				columnInfo.setC_DATADEFAULT(rs.getString("c_datadefault"));
				columnInfo.setC_COLUMN_ID(rs.getString("c_column_id"));
				// sameNullAble compares this environment's c_nullable with the row's nullable
				// column, ignoring case; updateDiffColumn emits a null or not null clause only
				// when the two differ.
				columnInfo.setSameNullAble(rs.getString("c_nullable")
					.equalsIgnoreCase(rs.getString("nullable")));
				// The previous data type is kept so that getAddType can leave the type out when
				// both the old and the new type are CLOB.
				columnInfo.setC_DATATYPE_OLD(rs.getString("data_type_old"));
				colInfoList.add(columnInfo);
			}

			// Runs while this method's connection and result set are still open, so two pooled
			// connections are in use during the second query, and its rows land in the same list.
			getDataDefaultColumn(map, colInfoList, columnTableName, tableName,
				busTableName);

		}
		catch (Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return colInfoList;
	}

	/**
	 * 获取默认值不一样的字段
	 * 
	 * @param map 已经找出的不一致字段
	 * @param list
	 */
	private void getDataDefaultColumn(
		Map<String, String> map, List<ColumnInfo> list,
		String columnTableName, String tableName, String busTableName)
	{

		// Uses the same two bindings as diffColumn and appends directly into the caller's list, so
		// the list diffColumn returns grows here; nothing is returned.
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = commonSqlBuilder.getDataDefaultColumnSQL(columnTableName);

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			// 设置测试库中表名
			pstmt.setString(1, tableName);
			// 业务库中的表名
			pstmt.setString(2, busTableName);
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				String colName = rs.getString("c_column_name");
				// 已经作为不一致字段处理过的不用单独处理
				if (map.containsKey(colName))
				{
					continue;
				}

				// 忽略大小写比较默认值
				String dataDefault = rs.getString("c_datadefault");
				String tdataDefault = rs.getString("data_default");
				// Rows whose defaults are equal ignoring case are skipped. If either default is
				// null the test fails and the column is added, so a null against text, or null on
				// both sides, both count as a difference. Example: SYSDATE against sysdate is
				// skipped, while null against 0 is added.
				if (dataDefault != null	&& tdataDefault != null
						&& dataDefault.equalsIgnoreCase(tdataDefault))
				{
					continue;
				}

				ColumnInfo columnInfo = new ColumnInfo();
				columnInfo.setC_COLUMN_NAME(colName);
				columnInfo.setC_TABLE_NAME(rs.getString("c_table_name"));
				columnInfo.setC_DATALENGTH(rs.getString("c_datalength"));
				columnInfo.setC_DATA_PRECISION(rs
					.getString("c_data_precision"));
				columnInfo.setC_DATA_SCALE(rs.getString("c_data_scale"));
				columnInfo.setC_DATATYPE(rs.getString("c_datatype"));
				columnInfo.setC_NULLABLE(rs.getString("c_nullable"));
				columnInfo.setC_DATADEFAULT(dataDefault);
				columnInfo.setC_COLUMN_ID(rs.getString("c_column_id"));
				columnInfo.setSameNullAble(rs.getString("c_nullable")
					.equalsIgnoreCase(rs.getString("nullable")));
				columnInfo.setC_DATATYPE_OLD(rs.getString("data_type_old"));
				list.add(columnInfo);

			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 获取表缺少的分区，差异部分后续进行更新分区。
	 * @param partiTableName 针对不同环境拼装的表 字段
	 * @param tableName 不同环境下的表名
	 */
	public List<PartiInfo> lackParti(String partiTableName, String tableName)
	{

		// Binds the same table name to both parameters of the lack-partition query. Each row
		// becomes a PartiInfo holding name, high value, tablespace and position, which is the
		// shape updateParti and createPartiTable consume.
		List<PartiInfo> lackPartiList = new ArrayList<PartiInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = commonSqlBuilder.getLackPartiSQL(partiTableName);

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			pstmt.setString(2, tableName);
			rs = pstmt.executeQuery();
			// 每条记录是一个缺少的分区
			while (rs.next())
			{
				PartiInfo partiInfo = new PartiInfo();
				partiInfo.setC_TABLE_NAME(rs.getString("c_table_name"));
				partiInfo.setC_PARTITION_NAME(rs.getString("c_partition_name"));
				partiInfo.setC_HIGH_VALUE(rs.getString("c_high_value"));
				partiInfo.setC_TABLESPACE_NAME(rs
					.getString("c_tablespace_name"));
				partiInfo.setC_PARTITION_POS(rs.getString("c_partition_pos"));
				lackPartiList.add(partiInfo);
			}
			// Returning inside the try still runs finally, so the connection is released before
			// the caller gets the list.
			return lackPartiList;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询分区表缺少的分区失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 获取oracle添加字段的类型
	 * 
	 * @param columnInfo
	 * @return String
	 */
	private String getAddType(ColumnInfo columnInfo)
	{
		// Turns a column's recorded type into the type clause used by add, modify and create,
		// passing length, precision and scale to the OraColumnType constant of that name. Enum
		// valueOf needs the upper-cased name to match a constant exactly; an unknown type throws
		// IllegalArgumentException, which every caller here wraps as DataAccessException.
		String dataLength = columnInfo.getC_DATALENGTH();
		String dataPrecision = columnInfo.getC_DATA_PRECISION();
		String dataScale = columnInfo.getC_DATA_SCALE();
		// 这里取到的可能是TIMESTAMP(6)，统一按TIMESTAMP处理
		String dataType = columnInfo.getC_DATATYPE().toUpperCase();
		// Example: TIMESTAMP(6) from the dictionary becomes TIMESTAMP, so the lookup by name below
		// does not depend on the precision suffix.
		if (dataType.startsWith("TIMESTAMP"))
		{
			dataType = "TIMESTAMP";
		}

		// 新旧类型都是CLOB时不输出类型
		if (dataType.equalsIgnoreCase("CLOB")
				&& dataType.equalsIgnoreCase(columnInfo.getC_DATATYPE_OLD()))
		{
			return "";
		}

		// 根据类型字符串获取枚举
		OraColumnType columnType = OraColumnType.valueOf(dataType);
		return columnType.getAddType(dataLength, dataPrecision, dataScale);

	}

	/**
	 * 创建新表
	 * 
	 * @param tableName
	 * @param columnInfoList
	 * @param currVersion
	 * @param isTempTable 是否临时表。true/false
	 */
	public void createNewTable(
		String tableName, List<ColumnInfo> columnInfoList,
		String currVersion, boolean isTempTable)
	{

		// Creates the table only when compareTable reports it absent; an existing table makes the
		// call do nothing and write no log entry. Columns are written in list order, which becomes
		// the column order of the new table.
		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// 表不存在时才创建
			if (!compareTable(tableName))
			{
				// 获取链接
				conn = loadNewConnection();

				// 形成操作描述
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 创建表 ").append("|").append(tableName);

				StringBuffer sqlBuff = new StringBuffer();
				try
				{
					// Example with isTempTable true and columns A (default 0, nullable N) and B:
					// create global temporary table T ( A type default 0 not null , B type ) on
					// commit delete rows, where each type is the clause from getAddType.
					sqlBuff.append(" create  ");
					// 处理临时表的创建
					if (isTempTable)
					{
						sqlBuff.append(" global temporary ");
					}
					sqlBuff.append(" table ");
					sqlBuff.append(tableName);
					sqlBuff.append(" ( ");

					// length counts down once per column so that a comma follows every column but
					// the last; an empty list leaves empty parentheses.
					int length = columnInfoList.size();

					for (ColumnInfo columnInfo : columnInfoList)
					{
						sqlBuff.append(columnInfo.getC_COLUMN_NAME())
							.append(" ");
						sqlBuff.append(getAddType(columnInfo)).append(" ");
						// A non-empty default is appended as it stands. Because the empty string
						// never equals null, a null default also takes this branch, and
						// StringBuffer writes the text null, giving default null.
						if (!"".equalsIgnoreCase(columnInfo.getC_DATADEFAULT()))
						{
							sqlBuff.append(" default ").append(
								columnInfo.getC_DATADEFAULT());
						}

						// Only the flag N, in any case, adds not null; any other value, null
						// included, leaves nullability unstated.
						if ("N".equalsIgnoreCase(columnInfo.getC_NULLABLE()))
						{
							sqlBuff.append(" not null ");
						}

						--length;
						if (length > 0)
						{
							sqlBuff.append(",");
						}
					}
					sqlBuff.append(" ) ");
					// 临时表在commit的时候删除数据
					if (isTempTable)
					{
						sqlBuff.append(" on commit delete rows ");
					}
					String sql = sqlBuff.toString();
					// 做下sql注入的处理
					sql = PreventInjectionUtility.sqlInjection1(sql);
					pstmt = conn.prepareStatement(sql);
					pstmt.executeUpdate();
				}
				catch (Exception ex)
				{
					descBuff.append(" 失败：").append(ex.getMessage());
					// mark is inherited; it is set to failure before rethrowing, as in the other
					// logged DDL methods. The error text is added to descBuff first so that the
					// log entry written in finally carries it.
					mark = "failure";
					throw new DataAccessException(tableName + " 创建新表失败："
							+ ex.getMessage(), ex);
				}
				finally
				{
					// The statement is logged with currVersion whether it succeeded or failed; the
					// outer finally closes the statement again and releases the connection.
					recordUPDBLog(sqlBuff.toString(), descBuff.toString(),
						currVersion);
					closeStatementFinal(pstmt);
				}
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 创建新表失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 更新缺少的字段
	 * 
	 * @param tableName
	 * @param lackColList
	 * @param currVersion
	 */
	public void updateLackColumn(
		String tableName, List<ColumnInfo> lackColList, String currVersion)
	{

		// Runs one alter table add per column, in list order, on a single connection. The first
		// failure stops the loop, and this method does nothing to undo the columns already added
		// before it.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			conn = loadNewConnection();

			for (ColumnInfo columnInfo : lackColList)
			{
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 修改表 ").append("|").append(tableName);
				descBuff.append(" 增加字段 ").append(columnInfo.getC_COLUMN_NAME());

				StringBuffer sqlBuff = new StringBuffer();

				sqlBuff.append(" alter table ");
				sqlBuff.append(tableName);
				sqlBuff.append(" add ");
				sqlBuff.append(columnInfo.getC_COLUMN_NAME()).append(" ");
				// Example: column C with default 'X' and nullable N gives alter table T add C type
				// default 'X' not null, where type is the getAddType clause.
				sqlBuff.append(getAddType(columnInfo)).append(" ");
				// 默认值不是空串时加上默认值
				if (!"".equalsIgnoreCase(columnInfo.getC_DATADEFAULT()))
				{
					sqlBuff.append(" default ").append(
						columnInfo.getC_DATADEFAULT());
				}

				if ("N".equalsIgnoreCase(columnInfo.getC_NULLABLE()))
				{
					sqlBuff.append(" not null ");
				}

				String sql = sqlBuff.toString();
				// 做下sql注入的处理
				sql = PreventInjectionUtility.sqlInjection1(sql);
				pstmt = conn.prepareStatement(sql);
				try
				{
					pstmt.executeUpdate();

				}
				catch (Exception ex)
				{
					mark = "failure";
					descBuff.append(" 失败：").append(ex.getMessage());
					throw new DataAccessException(tableName + " 更新字段 "
							+ columnInfo.getC_COLUMN_NAME() + " 失败："
							+ ex.getMessage(), ex);

				}
				finally
				{
					recordUPDBLog(sqlBuff.toString(), descBuff.toString(),
						currVersion);
					closeStatementFinal(pstmt);
				}
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 更新字段失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 更新不一样的字段
	 * 
	 * @param tableName
	 * @param diffColList
	 * @param currVersion
	 */
	public void updateDiffColumn(
		String tableName, List<ColumnInfo> diffColList, String currVersion)
	{

		// Same shape as updateLackColumn but uses modify, for rows from diffColumn. It writes the
		// type clause (empty when old and new are both CLOB), the default when it is non-empty,
		// and a nullability clause only when the two sides differ.
		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			conn = loadNewConnection();
			for (ColumnInfo columnInfo : diffColList)
			{
				// 形成操作描述
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 修改表  ").append("|").append(tableName);
				descBuff.append(" 修改字段  ").append(columnInfo.getC_COLUMN_NAME());

				StringBuffer sqlBuff = new StringBuffer();

				sqlBuff.append(" alter table ");
				sqlBuff.append(tableName);
				sqlBuff.append(" modify ");
				sqlBuff.append(columnInfo.getC_COLUMN_NAME()).append(" ");
				sqlBuff.append(getAddType(columnInfo)).append(" ");
				// 默认值不是空串时加上默认值
				if (!"".equalsIgnoreCase(columnInfo.getC_DATADEFAULT()))
				{
					sqlBuff.append(" default ").append(
						columnInfo.getC_DATADEFAULT());
				}

				// 可空性不同时才修改
				if (!columnInfo.isSameNullAble())
				{
					if ("N".equalsIgnoreCase(columnInfo.getC_NULLABLE()))
					{
						sqlBuff.append(" not null ");
					}
					else
					{
						sqlBuff.append(" null ");
					}

				}

				String sql = sqlBuff.toString();
				// 做下sql注入的处理
				sql = PreventInjectionUtility.sqlInjection1(sql);

				pstmt = conn.prepareStatement(sql);

				try
				{
					pstmt.executeUpdate();
				}
				catch (Exception ex)
				{
					mark = "failure";
					descBuff.append(" 失败：").append(ex.getMessage());
					throw new DataAccessException(tableName + " 更新字段 "
							+ columnInfo.getC_COLUMN_NAME() + " 失败："
							+ ex.getMessage(), ex);
				}
				finally
				{
					recordUPDBLog(sqlBuff.toString(), descBuff.toString(),
						currVersion);
					closeStatementFinal(pstmt);
				}
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 更新字段失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	// 预留的sql转换方法，当前直接返回null
	public String transformSQL(String sql)
	{
		return null;
	}

	/**
	 * 删除与约束同名的索引
	 */
	private void dropIndexForCons(
		String tableName, String indName, String currVersion)
	{
		// Drops an index that has the same name as a constraint so that updateConstr can add that
		// constraint. The index is dropped by name alone; the table name appears only in the log
		// description.
		Connection conn = null;
		PreparedStatement pstmt = null;

		// 形成操作描述
		StringBuffer descBuff = new StringBuffer();
		descBuff.append(" 删除索引 ").append("|").append("表 ").append(tableName)
			.append(" 索引名 ").append(indName);

		// The statement text is built before the try so that the finally log has text even if
		// loading the connection fails.
		String sql = "drop index " + indName;

		try
		{
			conn = loadNewConnection();
			// 做下sql注入的处理
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (Exception ex)
		{
			descBuff.append(" 失败：").append(ex.getMessage());
			mark = "failure";
			throw new DataAccessException("删除索引失败: " + ex.getMessage(), ex);
		}
		finally
		{
			recordUPDBLog(sql, descBuff.toString(), currVersion);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 根据新旧索引列做对比，找出不一样的索引。返回空串表示索引不需要重建
	 * 
	 * @param indList
	 * @param indexName
	 * @param indexType
	 * @return
	 */
	private String getDiffIndexName(
		List<IndexInfo> indList, String indexName, String indexType)
	{
		// Decides whether an index must be built again by comparing its current columns and
		// uniqueness, read from the dictionary, with the wanted IndexInfo list. Returns indexName
		// when the index must be created or rebuilt, and the empty string when it already matches.
		boolean isExist = false;
		String diffIndName = indexName;
		Map<String, String> colMap = new HashMap<String, String>();
		for (IndexInfo indexInfo : indList)
		{
			// colMap serves as a set of wanted column names; each current column found is removed,
			// so whatever remains is wanted but missing.
			colMap.put(indexInfo.getC_COLUMN_NAME(), indexInfo
				.getC_COLUMN_NAME());
		}

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			String sql = commonSqlBuilder.getColumnsByIndexSQL();
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, indexName);
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				String name = rs.getString("column_name");
				String type = rs.getString("uniqueness");
				// 索引类型（是否唯一，同建索引时的判断）也参与判断，不同时重建
				if ("unique".equalsIgnoreCase(indexType) != "unique".equalsIgnoreCase(type))
				{
					isExist = true;
					break;
				}

				// A current column that is not wanted also forces a rebuild; names are compared as
				// returned, with no change of case.
				if (!colMap.containsKey(name))
				{
					isExist = true;
					break;
				}
				else
				{
					colMap.remove(name);
				}

			}
			// 去掉了当前存在的列后没有多余的列，说明不需要重新建立了
			if (colMap.size() == 0 && !isExist)
			{
				diffIndName = "";
			}
			return diffIndName;
		}
		catch (Exception ex)
		{
			throw new DataAccessException(" 索引对应字段比对失败: " + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 删除索引
	 * 
	 * @param tableName
	 * @param indName
	 * @param currVersion
	 */
	private void dropIndexByName(
		String tableName, String indName, String currVersion)
	{
		// Used by updateIndex and updatePartiIndex after any constraint built on the index has
		// been dropped; the finally block logs the statement with table and index names.
		Connection conn = null;
		PreparedStatement pstmt = null;

		StringBuffer sqlBuff = new StringBuffer();
		sqlBuff.append("drop index ").append(indName);

		// 形成操作描述
		StringBuffer descBuff = new StringBuffer();
		descBuff.append(" 删除索引 ").append("|").append(" 表名 ").append(tableName)
			.append(" 索引名 ").append(indName);

		try
		{
			conn = loadNewConnection();

			String sql = sqlBuff.toString();
			// 做下sql注入的处理
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (Exception ex)
		{
			mark = "failure";
			descBuff.append(" 失败：").append(ex.getMessage());
			throw new DataAccessException(tableName + " 删除索引 " + indName + " 失败: "
					+ ex.getMessage(), ex);
		}
		finally
		{
			recordUPDBLog(sqlBuff.toString(), descBuff.toString(), currVersion);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 查询表所有索引
	 * 
	 * @param tableName
	 * @return
	 */
	private List<String> getAllIndexByTable(String tableName)
	{
		// Lists the table's index names in query order. The two update methods call it once to
		// find indexes to remove, and again after each removal step to see which indexes remain.
		List<String> indList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			String sql = commonSqlBuilder.getAllIndexByTableSQL();
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				String indexName = rs.getString("index_name");
				indList.add(indexName);
			}

			return indList;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询表所有索引失败: " + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 查询索引所属表
	 * 
	 * @param indexName
	 * @return
	 */
	private String getTableNameByIndex(String indexName)
	{
		// Returns the owning table from the first row, or the empty string when no index has this
		// name. Callers treat a non-empty result as proof that the index still exists, and
		// updateConstr compares it with its own table name.
		String tableName = "";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = commonSqlBuilder.getTableNameByIndexSQL();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, indexName);
			rs = pstmt.executeQuery();

			if (rs.next())
			{
				tableName = rs.getString("table_name");
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询索引所属表失败: " + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return tableName;
	}

	/**
	 * 查询索引下的字段
	 * 
	 * @param indexName
	 * @return
	 */
	private List<String> getIndexColumns(String indexName)
	{
		// Uses the same query as getDiffIndexName but upper-cases the column names, so they can be
		// matched against getConsColumns, which upper-cases too.
		List<String> indList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			String sql = commonSqlBuilder.getColumnsByIndexSQL();
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, indexName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				indList.add(rs.getString("column_name").toUpperCase());
			}

			return indList;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询索引下的字段失败: " + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 查询表所有约束中的字段
	 * 
	 * @param tableName
	 * @return
	 */
	private Map<String, Map<String, String>> getConsColumns(String tableName)
	{
		// Groups constraint columns by constraint: the key is the upper-cased constraint name, and
		// the value is a map used as a set of upper-cased column names. Example: rows (pk_t,a),
		// (pk_t,b), (uk_t,c) give PK_T with {A,B} and UK_T with {C}. A new map is built on every
		// call.
		Map<String, Map<String, String>> consMap = new HashMap<String, Map<String, String>>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			String sql = commonSqlBuilder.getConsColumnsSQL();
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				String consName = rs.getString("constraint_name").toUpperCase();
				String coluName = rs.getString("column_name").toUpperCase();
				if (consMap.containsKey(consName))
				{
					consMap.get(consName).put(coluName, coluName);
				}
				else
				{
					Map<String, String> coluMap = new HashMap<String, String>();
					coluMap.put(coluName, coluName);
					consMap.put(consName, coluMap);
				}
			}

			return consMap;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询约束下的字段失败: " + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 用索引字段和约束字段做对比，找出字段完全相同的约束名
	 * 
	 * @param tableName
	 * @param indexName
	 * @return
	 */
	private String findDelConsName(String tableName, String indexName)
	{
		// Finds a constraint whose column set equals the index's column set, so that constraint
		// can be dropped before the index. Sizes must match first; then each index column is
		// removed from the constraint's set, and an empty set means an exact match. Example: index
		// A,B matches {A,B}, leaves C in {A,C}, and skips {A} on size. The first match in HashMap
		// order is returned; the empty string means none matched.
		String forceConsName = "";
		List<String> indList = getIndexColumns(indexName);
		Map<String, Map<String, String>> consMap = getConsColumns(tableName);
		if (consMap != null && consMap.size() > 0)
		{
			for (String consName : consMap.keySet())
			{
				Map<String, String> coluMap = consMap.get(consName);
				// 不等直接查找下一个
				if (coluMap.size() != indList.size())
				{
					continue;
				}

				for (String coluName : indList)
				{
					// This changes the inner maps of consMap, which getConsColumns built for this
					// call alone.
					coluMap.remove(coluName);
				}

				// 开始的长度相同而又成了0的情况下 直接返回了
				if (coluMap.size() == 0)
				{
					forceConsName = consName;
					return forceConsName;
				}
			}
		}

		return forceConsName;
	}

	/**
	 * 根据索引名查询约束名
	 *
	 * @param name 索引名
	 * @return 约束名
	 */
	public String getConsNameByIndex(String name)
	{
		// Looks up the constraint that uses the index, comparing upper-cased names on both sides.
		// The first row wins, and no row gives the empty string.
		String consName = "";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			String sql = "select constraint_name from user_constraints where upper(index_name) = upper(?)";
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, name);
			rs = pstmt.executeQuery();

			if (rs.next())
			{
				consName = rs.getString(1);
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询表空间名失败" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return consName;
	}

	private Map<String, String> checkIndexMap(List<String> indList)
	{
		// Copies the list into a map keyed by name so callers can test membership with
		// containsKey; duplicate names collapse into one entry.
		Map<String, String> map = new HashMap<String, String>();
		for(String indName:indList){
			map.put(indName, indName);
		}
		return map;
	}

	/**
	 * 更新当前表中的索引，如果B表中不存在则删除掉，A表中没有则添加
	 * 
	 * @param tableName
	 * @param indexMap
	 * @param currVersion
	 */
	public void updateIndex(
		String tableName, Map<String, List<IndexInfo>> indexMap,
		String currVersion)
	{
		// Aligns the table's indexes with indexMap, whose keys are wanted index names and whose
		// values list their columns. Stage one removes indexes the table has but the map lacks.
		// Stage two drops wanted indexes that are missing or differ. Stage three creates them.
		// Helpers use their own connections; the connection opened here serves only the create
		// statements.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			// 删除不再需要的索引
			List<String> indList = getAllIndexByTable(tableName);
			for (String indName : indList)
			{
				// Membership is an exact string match against names as the dictionary returns
				// them, so map keys need the same case.
				if (indexMap.containsKey(indName))
				{
					continue;
				}

				// 先检验约束名
				String defaultConsName = getConsNameByIndex(indName);
				if (!"".equalsIgnoreCase(defaultConsName))
				{
					dropConsByName(tableName, defaultConsName, currVersion);
				}

				// 用索引字段和约束字段对比找出需要清除的约束
				String consName = findDelConsName(tableName, indName);
				if (!"".equalsIgnoreCase(consName))
				{
					dropConsByName(tableName, consName, currVersion);
				}
				
				
				// 上面的处理可能已经删除了索引，还存在时再删除
				Map<String, String> map = checkIndexMap(getAllIndexByTable(tableName));
				if (map.containsKey(indName))
				{
					dropIndexByName(tableName, indName, currVersion);
				}
				
			}

			 conn = loadNewConnection();

			if (indexMap != null && indexMap.size() > 0)
			{
				Map<String, String> indexMapClone = new HashMap<String, String>();
				for (String indexKey : indexMap.keySet())
				{
					List<IndexInfo> list = indexMap.get(indexKey);

					// The unique type of the first IndexInfo stands for the whole index, so each
					// list must be non-empty or get(0) throws.
					String indexType = list.get(0).getC_UNIQUE_TYPE();// 唯一键
					// 根据新旧索引列做对比，找出不一样的索引列。如果列不一样直接删除掉
					String indexName = this.getDiffIndexName(list, indexKey,
						indexType);

					if ("".equalsIgnoreCase(indexName))
					{
						continue;
					}
					else
					{
						// indexMapClone collects only the indexes that need building; unchanged
						// indexes were skipped above and are not touched.
						indexMapClone.put(indexKey, indexKey);
					}

					// 根据索引名查询出约束名，修改索引前需要先删除约束
					String defaultConsName = getConsNameByIndex(indexKey);
					if (!"".equalsIgnoreCase(defaultConsName))
					{
						dropConsByName(tableName, defaultConsName, currVersion);
					}

					// 用索引字段和约束字段对比找出需要清除的约束
					String consName = findDelConsName(tableName, indexKey);
					if (!"".equalsIgnoreCase(consName))
					{
						dropConsByName(tableName, consName, currVersion);
					}

					// 索引还存在时删除
					String needDrop = getTableNameByIndex(indexKey);
					if (!"".equalsIgnoreCase(needDrop))
					{
						dropIndexByName(tableName, indexKey, currVersion);
					}

				}

				// 创建之前先一次查询出表中所有的约束
				Map<String, String> allConsMap =  getAllConstr(tableName);
				for (String indexKey : indexMapClone.keySet())
				{
					
					// If a constraint already carries the wanted index name, that constraint is
					// dropped and the loop moves on without creating the index.
					if (allConsMap.containsKey(indexKey))
					{
						dropConsByName(tableName, indexKey, currVersion);
						continue;
					}

					
					// 形成操作描述
					StringBuffer descBuff = new StringBuffer();
					descBuff.append(" 创建索引 ").append("|").append(" 表 ")
						.append(tableName).append(" 索引 ").append(indexKey);

					List<IndexInfo> list = indexMap.get(indexKey);
					// Collections.sort reorders the caller's list in place using IndexInfo's own
					// ordering, and that order becomes the index column order.
					Collections.sort(list);

					String indexType = list.get(0).getC_UNIQUE_TYPE();// 唯一键

					StringBuffer sqlBuff = new StringBuffer();
					// Example: key IDX_T_A with unique type unique and columns A then B gives
					// create unique index IDX_T_A on T ( A,B ).
					sqlBuff.append(" create ");
					if ("unique".equalsIgnoreCase(indexType))
					{
						sqlBuff.append(" unique ");
					}
					sqlBuff.append(" index ");
					sqlBuff.append(indexKey);
					sqlBuff.append(" on ");
					sqlBuff.append(tableName);
					sqlBuff.append(" ( ");

					int length = list.size();
					for (IndexInfo indexInfo : list)
					{
						sqlBuff.append(indexInfo.getC_COLUMN_NAME());
						--length;
						if (length > 0)
						{
							sqlBuff.append(",");
						}
					}

					sqlBuff.append(" )");

					String sql = sqlBuff.toString();
					// 做下sql注入的处理
					sql = PreventInjectionUtility.sqlInjection1(sql);
					pstmt = conn.prepareStatement(sql);

					try
					{
						pstmt.executeUpdate();
					}
					catch (Exception ex)
					{
						mark = "failure";
						descBuff.append(" 失败：").append(ex.getMessage());
						throw new DataAccessException(tableName + "更新索引 "
								+ indexKey + " 失败：" + ex.getMessage(), ex);
					}
					finally
					{
						recordUPDBLog(sqlBuff.toString(), descBuff.toString(),
							currVersion);
						closeStatementFinal(pstmt);
					}
				}
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException("更新索引失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	// 更新分区表的普通、本地、全局索引
	public void updatePartiIndex(
		String tableName, Map<String, Map<String, List<IndexInfo>>> indMap,
		List<PartiColInfo> partiColList, List<PartiInfo> partiInfoList,
		String partiType, String currVersion)
	{
		// Runs the three stages of updateIndex once for each index kind held in indMap under
		// ORDINARY, LOCAL and GLOBAL. Ordinary indexes get plain SQL, local ones a local suffix,
		// and global ones a partitioning clause that prepareIndexSQL builds from partiType,
		// partiColList and partiInfoList.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{

			// 分别取出普通、本地、全局索引
			Map<String, List<IndexInfo>> ordindMap = indMap
				.get("ORDINARY");
			Map<String, List<IndexInfo>> locindMap = indMap
				.get("LOCAL");
			Map<String, List<IndexInfo>> gloindMap = indMap
				.get("GLOBAL");

			// 先查询当前表中索引，三类索引中都不存在的做删除
			List<String> indList = getAllIndexByTable(tableName);
			for (String indName : indList)
			{
				// All three maps are dereferenced here, so indMap must hold all three keys with
				// non-null maps; an existing index is kept if any of the three kinds lists it.
				if (!ordindMap.containsKey(indName)
						&& !locindMap.containsKey(indName)
						&& !gloindMap.containsKey(indName))
				{
					// 先检验约束名
					String defaultConsName = getConsNameByIndex(indName);
					if (!"".equalsIgnoreCase(defaultConsName))
					{
						dropConsByName(tableName, defaultConsName, currVersion);
					}

					// 用索引字段和约束字段对比找出需要清除的约束
					String consName = findDelConsName(tableName, indName);
					if (!"".equalsIgnoreCase(consName))
					{
						dropConsByName(tableName, consName, currVersion);
					}
					
					// 在上面的流程中 可能已经删除索引，所以这里再判断删除
					Map<String, String> map = checkIndexMap(getAllIndexByTable(tableName));
					if (map.containsKey(indName))
					{
						dropIndexByName(tableName, indName, currVersion);
					}
				}

			}

			// indexName is reused across the three kinds and holds only the latest comparison
			// result.
			String indexName = "";
			 conn = loadNewConnection();

			// 先做普通索引的对比
			if (ordindMap != null && ordindMap.size() > 0)
			{
				Map<String, String> ordindMapClone = new HashMap<String, String>();
				for (String indexKey : ordindMap.keySet())
				{
					List<IndexInfo> list = ordindMap.get(indexKey);

					String indexType = list.get(0).getC_UNIQUE_TYPE();// 唯一键
					// 根据新旧索引列做对比，找出不一样的索引列。如果列不一样直接删除掉
					indexName = this.getDiffIndexName(list, indexKey, indexType);

					if ("".equalsIgnoreCase(indexName))
					{
						continue;
					}
					else
					{
						ordindMapClone.put(indexKey, indexKey);
					}

					// 根据索引名查询出约束名，修改索引前需要先删除约束
					String defaultConsName = getConsNameByIndex(indexKey);
					if (!"".equalsIgnoreCase(defaultConsName))
					{
						dropConsByName(tableName, defaultConsName, currVersion);
					}

					// 用索引字段和约束字段对比找出需要清除的约束
					String consName = findDelConsName(tableName, indexKey);
					if (!"".equalsIgnoreCase(consName))
					{
						dropConsByName(tableName, consName, currVersion);
					}

					// 索引还存在时删除
					String needDrop = getTableNameByIndex(indexKey);
					if (!"".equalsIgnoreCase(needDrop))
					{
						dropIndexByName(tableName, indexKey, currVersion);
					}

				}
				
				// 创建之前先一次查询出表中所有的约束
				Map<String, String> allConsMap =  getAllConstr(tableName);
				for (String indexKey : ordindMapClone.keySet())
				{
					if (allConsMap.containsKey(indexKey))
					{
						dropConsByName(tableName, indexKey, currVersion);
						continue;
					}

					List<IndexInfo> list = ordindMap.get(indexKey);
					// 形成操作描述
					StringBuffer descBuff = new StringBuffer();
					descBuff.append(" 创建分区表普通索引 ").append("|").append(" 分区表  ")
						.append(tableName).append(" 索引 ").append(indexKey);

					// Passing an empty type, an empty partition type and null lists makes
					// prepareIndexSQL stop after the column list.
					String sql = prepareIndexSQL(indexKey, tableName, list, "",
						"", null, null);

					// 做下sql注入的处理
					sql = PreventInjectionUtility.sqlInjection1(sql);

					pstmt = conn.prepareStatement(sql);
					try
					{
						pstmt.executeUpdate();
					}
					catch (Exception ex)
					{
						mark = "failure";
						throw new DataAccessException(tableName + " 更新索引 "
								+ indexKey + " 失败：" + ex.getMessage(), ex);
					}
					finally
					{
						recordUPDBLog(sql, descBuff.toString(), currVersion);
						closeStatementFinal(pstmt);
					}

				}

			}
			if (locindMap != null && locindMap.size() > 0)
			{
				// 与普通索引一样的处理
				Map<String, String> locindMapClone = new HashMap<String, String>();
				for (String indexKey : locindMap.keySet())
				{
					List<IndexInfo> list = locindMap.get(indexKey);

					String indexType = list.get(0).getC_UNIQUE_TYPE();// 唯一键

					indexName = this.getDiffIndexName(list, indexKey, indexType);

					if ("".equalsIgnoreCase(indexName))
					{
						continue;
					}
					else
					{
						locindMapClone.put(indexKey, indexKey);
					}
					// 根据索引名查询出约束名，修改索引前需要先删除约束
					String defaultConsName = getConsNameByIndex(indexKey);
					if (!"".equalsIgnoreCase(defaultConsName))
					{
						dropConsByName(tableName, defaultConsName, currVersion);
					}

					// 用索引字段和约束字段对比找出需要清除的约束
					String consName = findDelConsName(tableName, indexKey);
					if (!"".equalsIgnoreCase(consName))
					{
						dropConsByName(tableName, consName, currVersion);
					}

					// 索引还存在时删除
					String needDrop = getTableNameByIndex(indexKey);
					if (!"".equalsIgnoreCase(needDrop))
					{
						dropIndexByName(tableName, indexKey, currVersion);
					}

				}
				
				// 创建之前先一次查询出表中所有的约束
				Map<String, String> allConsMap =  getAllConstr(tableName);
				for (String indexKey : locindMapClone.keySet())
				{
					if (allConsMap.containsKey(indexKey))
					{
						dropConsByName(tableName, indexKey, currVersion);
						continue;
					}

					// 形成操作描述
					StringBuffer descBuff = new StringBuffer();
					descBuff.append(" 创建分区表本地索引 ").append("|")
						.append(" 分区表  ").append(tableName).append(" 索引 ")
						.append(indexKey);

					// The LOCAL type adds only the local keyword after the column list.
					String sql = prepareIndexSQL(indexKey, tableName, locindMap
						.get(indexKey), "LOCAL", "", null, null);

					try
					{
						// 做下sql注入的处理
						sql = PreventInjectionUtility.sqlInjection1(sql);
						pstmt = conn.prepareStatement(sql);
						pstmt.executeUpdate();

					}
					catch (Exception ex)
					{
						mark = "failure";
						descBuff.append(" 失败：").append(ex.getMessage());
						throw new DataAccessException(tableName + " 更新索引 "
								+ indexKey + " 失败：" + ex.getMessage(), ex);
					}
					finally
					{
						recordUPDBLog(sql, descBuff.toString(), currVersion);
						closeStatementFinal(pstmt);
					}
				}
			}

			if (gloindMap != null && gloindMap.size() > 0)
			{
				// 全局索引不能直接修改，只能先drop掉再创建
				Map<String, String> gloindMapClone = new HashMap<String, String>();
				for (String indexKey : gloindMap.keySet())
				{
					List<IndexInfo> list = gloindMap.get(indexKey);

					String indexType = list.get(0).getC_UNIQUE_TYPE();// 唯一键

					indexName = this.getDiffIndexName(list, indexKey, indexType);

					if ("".equalsIgnoreCase(indexName))
					{
						continue;
					}
					else
					{
						gloindMapClone.put(indexKey, indexKey);
					}

					// 根据索引名查询出约束名，修改索引前需要先删除约束
					String defaultConsName = getConsNameByIndex(indexName);
					if (!"".equalsIgnoreCase(defaultConsName))
					{
						dropConsByName(tableName, defaultConsName, currVersion);
					}

					// 用索引字段和约束字段对比找出需要清除的约束
					String consName = findDelConsName(tableName, indexKey);
					if (!"".equalsIgnoreCase(consName))
					{
						dropConsByName(tableName, consName, currVersion);
					}

					// 索引还存在时删除
					String needDrop = getTableNameByIndex(indexKey);
					if (!"".equalsIgnoreCase(needDrop))
					{
						dropIndexByName(tableName, indexKey, currVersion);
					}

				}
				
				
				// 创建之前先一次查询出表中所有的约束
				Map<String, String> allConsMap =  getAllConstr(tableName);
				for (String indexKey : gloindMapClone.keySet())
				{
					if (allConsMap.containsKey(indexKey))
					{
						dropConsByName(tableName, indexKey, currVersion);
						continue;
					}

					// 形成操作描述
					StringBuffer descBuff = new StringBuffer();
					descBuff.append(" 创建分区表全局索引 ").append("|")
						.append(" 分区表  ").append(tableName).append(" 索引 ")
						.append(indexKey);

					// Global indexes receive the table's partition type, partition columns and
					// partition list, so their partitioning clause is written out in full from
					// partiInfoList.
					String sql = prepareIndexSQL(indexKey, tableName, gloindMap
						.get(indexKey), "GLOBAL", partiType, partiInfoList,
						partiColList);
					// 做下sql注入的处理
					sql = PreventInjectionUtility.sqlInjection1(sql);
					pstmt = conn.prepareStatement(sql);

					try
					{
						pstmt.executeUpdate();
					}
					catch (Exception ex)
					{
						mark = "failure";
						descBuff.append(" 失败：").append(ex.getMessage());
						throw new DataAccessException(tableName + " 更新索引 "
								+ indexKey + " 失败：" + ex.getMessage(), ex);
					}
					finally
					{
						recordUPDBLog(sql, descBuff.toString(), currVersion);
						closeStatementFinal(pstmt);
					}

				}
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 更新索引失败：" + ex.getMessage(),
				ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 准备创建索引的sql，本地索引和全局分区索引需要附加分区部分
	 * 
	 * @param indexKey
	 * @param tableName
	 * @param list
	 * @param type
	 * @return
	 */
	private String prepareIndexSQL(
		String indexKey, String tableName, List<IndexInfo> list, String type,
		String partiType, List<PartiInfo> partiList, List<PartiColInfo> colList)
	{
		StringBuffer sqlBuff = new StringBuffer();

		sqlBuff.append(" create ");
		if ("unique".equalsIgnoreCase(list.get(0).getC_UNIQUE_TYPE()))
		{
			sqlBuff.append(" unique ");
		}

		sqlBuff.append(" index ");
		sqlBuff.append(indexKey);
		sqlBuff.append(" on ");
		sqlBuff.append(tableName);
		sqlBuff.append(" ( ");

		Collections.sort(list);

		int length = list.size();
		for (IndexInfo indexInfo : list)
		{

			sqlBuff.append(indexInfo.getC_COLUMN_NAME());
			--length;
			if (length > 0)
			{
				sqlBuff.append(",");
			}
		}

		sqlBuff.append(" )");
		// 如果是本地索引需要加上local
		// 全局索引按分区列及分区拼装
		if ("LOCAL".equalsIgnoreCase(type))
		{
			// 加上 local 的字符串
			sqlBuff.append(" local ");
		}
		else if ("GLOBAL".equalsIgnoreCase(type))
		{

			// 加上 分区方式及 分区列
			sqlBuff.append(" GLOBAL PARTITION BY ");

			// valueOf on the upper-cased partiType selects the OraPartitionType constant whose
			// toString is written after PARTITION BY; an unknown name throws
			// IllegalArgumentException.
			sqlBuff.append(OraPartitionType.valueOf(partiType.toUpperCase())
				.toString());

			// Partition columns are written in the order given; unlike the index columns, they are
			// not sorted here.
			length = colList.size();

			sqlBuff.append(" ( ");
			for (PartiColInfo partiColInfo : colList)
			{
				sqlBuff.append(partiColInfo.getC_COLUMN_NAME());
				--length;
				if (length > 0)
				{
					sqlBuff.append(",");
				}
			}

			sqlBuff.append(" ) ");

			sqlBuff.append(" ( ");

			// 加上拼装的 分区行及分区名
			length = partiList.size();

			for (PartiInfo partiInfo : partiList)
			{

				// 根据分区获得对应的分区操作
				OraPartitionType orapt = OraPartitionType.valueOf(partiType
					.toUpperCase());
				// 准备新增分区需要的实际参数
				String partitionName = partiInfo.getC_PARTITION_NAME();
				String highValue = partiInfo.getC_HIGH_VALUE();
				// getDefaultTableSpace runs once per partition, each time on a new connection, and
				// every partition is placed in that tablespace; the tablespace recorded in
				// PartiInfo is not used here.
				String tableSpace = getDefaultTableSpace();

				// addParti on the constant formats one partition entry from name, high value and
				// tablespace, and the entries are joined with commas inside the outer parentheses.
				String addParti = orapt.addParti(partitionName, highValue,
					tableSpace);

				sqlBuff.append(addParti);

				--length;
				if (length > 0)
				{
					sqlBuff.append(",");
				}
			}

			sqlBuff.append(" ) ");
		}

		return sqlBuff.toString();
	}

	/**
	 * 获取 当前用户默认的表空间
	 * 
	 * @return
	 */
	private String getDefaultTableSpace()
	{
		// Reads DEFAULT_TABLESPACE from the first row of the builder's query; no row gives the
		// empty string, which is still passed on to addParti.
		String spaceName = "";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			String sql = commonSqlBuilder.getDefaultTableSpace();
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);

			rs = pstmt.executeQuery();

			if (rs.next())
			{
				spaceName = rs.getString("DEFAULT_TABLESPACE");
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询表空间名失败" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return spaceName;
	}

	/**
	 * 根据约束名，删除约束
	 * 
	 * @param consName
	 */
	private void dropConsByName(
		String tableName, String consName, String currVersion)
	{
		// Drops one named constraint and logs the attempt in finally. sqlBuff is filled only after
		// the connection loads, so a connection failure logs an empty statement.
		Connection conn = null;
		PreparedStatement pstmt = null;

		StringBuffer descBuff = new StringBuffer();
		descBuff.append(" 删除约束 ").append("|").append(" 表 ").append(tableName)
			.append(" 约束名 ").append(consName);

		StringBuffer sqlBuff = new StringBuffer();

		try
		{
			conn = loadNewConnection();

			sqlBuff.append(" alter table ");
			sqlBuff.append(tableName);
			sqlBuff.append(" drop constraint ");
			sqlBuff.append(consName);

			String sql = sqlBuff.toString();
			// 做下sql注入的处理
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);

			pstmt.executeUpdate();

		}
		catch (Exception ex)
		{
			mark = "failure";
			descBuff.append(" 失败：").append(ex.getMessage());
			throw new DataAccessException(tableName + " 删除约束 " + consName + " 失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			recordUPDBLog(sqlBuff.toString(), descBuff.toString(), currVersion);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 获取表中所有的约束名
	 * 
	 * @param tableName
	 * @return
	 */
	private Map<String, String> getAllConstr(String tableName)
	{
		// Returns the table's constraint names as a map used for containsKey checks; names stay
		// exactly as queried and are not upper-cased.
		Map<String, String> map = new HashMap<String, String>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = commonSqlBuilder.getAllConstrSQL();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				String consName = rs.getString("constraint_name");
				map.put(consName, consName);
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 删除主键失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return map;
	}

	/**
	 * 更新约束
	 * 
	 * @param tableName
	 */
	public void updateConstr(
		String tableName, Map<String, List<ConstrInfo>> map,
		String currVersion)
	{

		// Makes the table's constraints match map, which is keyed by constraint name with column
		// rows as values. Constraints the table has but map lacks are dropped first. Each wanted
		// constraint is kept if its column set is unchanged, and otherwise dropped and added
		// again.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			// 业务库B 中没有对应的约束则删除
			Map<String,Map<String,String>> consMap =  getConsColumns(tableName);
			for(String consName : consMap.keySet()){
				// consMap keys are upper-cased while map keys are used as given, so this exact
				// match holds only when map uses upper-case names.
				if(!map.containsKey(consName)){
					dropConsByName(tableName,consName,currVersion);
				}
			}
			
			// This connection runs only the add constraint statements; drops and lookups use the
			// helpers' own connections.
			conn = loadNewConnection();
			for (String consName : map.keySet())
			{
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 创建约束 ").append("|").append(" 表 ")
					.append(tableName).append(" 约束名 ").append(consName);

				// 找到约束下的所有字段
				List<ConstrInfo> list = map.get(consName);
				Collections.sort(list);

				// 当前约束下的列一样则跳过，不一样直接drop
				Map<String, String> coluMap = consMap.get(consName.toUpperCase());
				if(coluMap != null && coluMap.size() > 0){
					int oldSize = coluMap.size();
					for(ConstrInfo consInfo : list){
						coluMap.remove(consInfo.getC_COLUMN_NAME().toUpperCase());
					}
					
					// 列数相同且正好去除掉了 所有，说明都是一样的 不需要删除创建 
					if(oldSize == list.size() && coluMap.size() == 0){
						continue;
					}else{
						dropConsByName(tableName, consName, currVersion);
					}
				}

				ConstrInfo info = list.get(0);

				// 存在与约束同名的索引时先删除索引
				if (this.getTableNameByIndex(consName).equalsIgnoreCase(
					tableName))
				{

					this.dropIndexForCons(tableName, consName, currVersion);
				}

				StringBuffer sqlBuff = new StringBuffer();

				sqlBuff.append(" alter table ");
				sqlBuff.append(tableName);
				sqlBuff.append(" add constraint ");
				sqlBuff.append(info.getC_CONSTRAINT_NAME());

				// 根据类型标志区分主键还是 唯一键
				if ("P".equalsIgnoreCase(info.getC_CONSTRAINT_TYPE()))
				{
					sqlBuff.append(" primary key ");
				}
				else if ("U".equalsIgnoreCase(info.getC_CONSTRAINT_TYPE()))
				{
					sqlBuff.append(" unique ");
				}

				sqlBuff.append(" ( ");

				int length = list.size();
				// Columns are written in ConstrInfo's sort order, set by the Collections.sort call
				// above.
				for (ConstrInfo constrInfo : list)
				{
					sqlBuff.append(constrInfo.getC_COLUMN_NAME());
					--length;
					if (length > 0)
					{
						sqlBuff.append(",");
					}
				}

				sqlBuff.append(" )");

				try
				{
					// 做下sql注入的处理
					String sql = sqlBuff.toString();
					sql = PreventInjectionUtility.sqlInjection1(sql);
					pstmt = conn.prepareStatement(sql);

					pstmt.executeUpdate();
				}
				catch (Exception ex)
				{
					mark = "failure";
					descBuff.append(" 失败：").append(ex.getMessage());
					throw new DataAccessException(tableName + " 更新主键 "
							+ info.getC_CONSTRAINT_NAME() + " 失败："
							+ ex.getMessage(), ex);
				}
				finally
				{
					recordUPDBLog(sqlBuff.toString(), descBuff.toString(),
						currVersion);
					closeStatementFinal(pstmt);
				}
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 更新主键失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 查询当前表下的所有约束
	 * 
	 * @param consTableName
	 * @param tableName
	 * @return
	 */
	public Map<String, List<ConstrInfo>> getConstrByTable(
		String consTableName, String tableName)
	{
		// Groups query rows by c_constraint_name into lists that keep row order, so a
		// single-column constraint gives a one-element list; updateConstr takes a map of this
		// shape.
		Map<String, List<ConstrInfo>> map = new HashMap<String, List<ConstrInfo>>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = commonSqlBuilder.getConstrByTableSQL(consTableName);

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				ConstrInfo constrInfo = new ConstrInfo();
				String consName = rs.getString("c_constraint_name");

				constrInfo.setC_CONSTRAINT_NAME(rs.getString("c_constraint_name"));
				constrInfo.setC_TABLE_NAME(rs.getString("c_table_name"));
				constrInfo.setC_COLUMN_NAME(rs.getString("c_column_name"));
				constrInfo.setC_CONSTRAINT_TYPE(rs.getString("c_constraint_type"));
				constrInfo.setC_COLUMN_POSITION(rs.getString("c_column_position"));

				// 如果当前约束名已经存在多列 添加在后面(放在列表中),单列字段直接放在列表中。
				if (map.containsKey(consName))
				{
					map.get(consName).add(constrInfo);
				}
				else
				{
					List<ConstrInfo> list = new ArrayList<ConstrInfo>();
					list.add(constrInfo);
					map.put(consName, list);
				}

			}

			return map;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询当前表主键失败: " + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 获取当前旧表中最大的分区
	 * 
	 * @param tableName
	 * @return
	 */
	private String getMaxPartiName(String tableName)
	{
		// Binds the table name to both parameters and reads partition_name from the first row. No
		// row gives the empty string and a null column gives null, and updateParti treats both
		// cases the same way.
		String partiName = "";
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = commonSqlBuilder.getMaxPartiName();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			pstmt.setString(2, tableName);
			rs = pstmt.executeQuery();
			if (rs.next())
			{
				partiName = rs.getString("partition_name");
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询最大值分区失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

		return partiName;
	}

	/**
	 * 更新缺少的分区
	 * 
	 * @param partiType 分区类型
	 */
	public void updateParti(
		String tableName, List<PartiInfo> lackPartiList, String partiType,
		String currVersion)
	{

		// Adds each missing partition by splitting the table's top partition at the new high value
		// into the new partition and the top partition, which keeps its name. Partitions are
		// handled one split at a time, in list order, on one connection, and the first failure
		// stops the loop.
		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			conn = loadNewConnection();
			// 获取当前最大的分区,拥有MAXVALUE的分区
			String maxPartiName = getMaxPartiName(tableName);

			for (PartiInfo partiInfo : lackPartiList)
			{
				// 当前最大的分区直接跳过 避免重复添加了
				if (maxPartiName != null
						&& maxPartiName.equalsIgnoreCase(partiInfo
							.getC_PARTITION_NAME()))
				{
					continue;
				}
				String partitionName = partiInfo.getC_PARTITION_NAME();
				String highValue = partiInfo.getC_HIGH_VALUE();

				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 修改分区表分区 ").append("|").append(" 分区表  ")
					.append(tableName).append(" 分区名 ").append(partitionName);

				StringBuffer sqlBuff = new StringBuffer();

				sqlBuff.append(" alter table ");
				sqlBuff.append(tableName);
				sqlBuff.append(" split ");

				// Without a top partition name, the literal maxvalue is used as the partition to
				// split, and this value stays for the later iterations.
				if (maxPartiName == null || "".equalsIgnoreCase(maxPartiName))
				{
					maxPartiName = "maxvalue";
				}

				// 拆分最大分区
				sqlBuff.append(" partition ");
				sqlBuff.append(maxPartiName);
				sqlBuff.append(" at ");
				sqlBuff.append("(");
				sqlBuff.append(highValue);
				sqlBuff.append(")");
				sqlBuff.append(" into ");
				sqlBuff.append(" ( ");
				sqlBuff.append(" partition ").append(partitionName);

				sqlBuff.append(" ,partition ").append(maxPartiName);

				sqlBuff.append(" ) ");

				try
				{
					// 做下sql注入的处理
					String sql = sqlBuff.toString();
					sql = PreventInjectionUtility.sqlInjection1(sql);
					pstmt = conn.prepareStatement(sql);
					pstmt.executeUpdate();
				}
				catch (Exception ex)
				{
					mark = "failure";
					descBuff.append(" 失败：").append(ex.getMessage());

					throw new DataAccessException(tableName + " 更新分区失败："
							+ ex.getMessage(), ex);
				}
				finally
				{
					recordUPDBLog(sqlBuff.toString(), descBuff.toString(),
						currVersion);
					closeStatementFinal(pstmt);
				}

			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 更新分区失败：" + ex.getMessage(),
				ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 创建分区表
	 * 
	 * @param tableName
	 * @param lackColList
	 * @param lackPartiList
	 * @param partiColMap
	 * @param partiType
	 * @param currVersion
	 */
	public void createPartiTable(
		String tableName, List<ColumnInfo> lackColList,
		List<PartiInfo> lackPartiList,
		Map<String, List<PartiColInfo>> partiColMap, String partiType,
		String currVersion)
	{
		// 分区字段必须在partiColMap 中，否则会在这里抛出异常

		Connection conn = null;
		// Creates a partitioned table only when compareTable reports it absent. It writes the
		// columns as createNewTable does, then PARTITION BY with the sorted partition columns and
		// one entry per PartiInfo in lackPartiList. The single statement is logged in finally.
		PreparedStatement pstmt = null;

		try
		{
			if (!compareTable(tableName))
			{
				// 形成操作描述
				conn = loadNewConnection();
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 创建分区表 ").append("|").append(" 分区表 ").append(
					tableName);
				// The key is the lower-cased table name, so partiColMap must be keyed in lower
				// case.
				List<PartiColInfo> colList = partiColMap.get(tableName
					.toLowerCase());

				int length = lackColList.size();

				StringBuffer sqlBuff = new StringBuffer();

				sqlBuff.append(" create table ");
				sqlBuff.append(tableName);
				sqlBuff.append(" ( ");

				for (ColumnInfo columnInfo : lackColList)
				{

					sqlBuff.append(columnInfo.getC_COLUMN_NAME()).append(" ");
					sqlBuff.append(getAddType(columnInfo)).append(" ");
					if (!"".equalsIgnoreCase(columnInfo.getC_DATADEFAULT()))
					{
						sqlBuff.append(" default ").append(
							columnInfo.getC_DATADEFAULT());
					}

					if ("N".equalsIgnoreCase(columnInfo.getC_NULLABLE()))
					{
						sqlBuff.append(" not null ");
					}

					--length;
					if (length > 0)
					{
						sqlBuff.append(",");
					}
				}
				sqlBuff.append(" ) ").append("\n");

				// 分区方式
				sqlBuff.append(" PARTITION BY ");

				// The result reads create table T ( columns ), then a newline, PARTITION BY with
				// the constant's text, the partition columns in parentheses, and the
				// comma-separated partition entries in parentheses.
				sqlBuff.append(OraPartitionType.valueOf(partiType.toUpperCase())
					.toString());

				Collections.sort(colList);

				// 加上分区列
				length = colList.size();

				sqlBuff.append(" ( ");
				for (PartiColInfo partiColInfo : colList)
				{
					sqlBuff.append(partiColInfo.getC_COLUMN_NAME());
					--length;
					if (length > 0)
					{
						sqlBuff.append(",");
					}
				}

				sqlBuff.append(" ) ");

				sqlBuff.append(" ( ");

				// 加上拼装的 分区行及分区名
				length = lackPartiList.size();

				for (PartiInfo partiInfo : lackPartiList)
				{

					// 根据分区获得对应的分区操作
					OraPartitionType orapt = OraPartitionType.valueOf(partiType
						.toUpperCase());
					// 准备新增分区需要的实际参数
					String partitionName = partiInfo.getC_PARTITION_NAME();
					String highValue = partiInfo.getC_HIGH_VALUE();
					// Each partition triggers its own default-tablespace query, and every
					// partition is placed in that tablespace.
					String tableSpace = this.getDefaultTableSpace();

					String addParti = orapt.addParti(partitionName, highValue,
						tableSpace);

					sqlBuff.append(addParti);

					--length;
					if (length > 0)
					{
						sqlBuff.append(",");
					}
				}

				sqlBuff.append(" ) ");

				String sql = sqlBuff.toString();
				// 做下sql注入的处理
				sql = PreventInjectionUtility.sqlInjection1(sql);
				pstmt = conn.prepareStatement(sql);
				try
				{
					pstmt.executeUpdate();
				}
				catch (Exception ex)
				{
					mark = "failure";
					descBuff.append(" 失败：").append(ex.getMessage());
					throw new DataAccessException(tableName
							+ " 创建分区表失败：" + ex.getMessage(), ex);

				}
				finally
				{
					recordUPDBLog(sqlBuff.toString(), descBuff.toString(),
						currVersion);
				}

			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 创建分区表失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 查询未更新的对象
	 * 
	 * @param dbTableName
	 * @param objectType
	 * @param currVersion
	 * @return
	 */
	public Map<String, String> getUnUpdatedObject(
		String dbTableName, String objectType, String currVersion)
	{
		// Binds object type, then version, and returns the object names upper-cased in a map used
		// as a set, so duplicates collapse.
		Map<String, String> map = new HashMap<String, String>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = commonSqlBuilder.getUnUpdateObjectSQL(dbTableName);

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, objectType);
			pstmt.setString(2, currVersion);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				map.put(rs.getString("c_object_name").toUpperCase(), rs
					.getString("c_object_name").toUpperCase());
			}

			return map;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询未更新的对象失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 获取所有的备份表，并进行删除
	 */
	public void dropBkupTable()
	{
		// Drops the backup tables recorded in TBRename: for each key, the inner map's value under
		// the same key is the renamed table, matching how reNameTable stores it, and that table is
		// dropped when compareTable still finds it. A null outer map returns at once, and a null
		// inner map is skipped.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			conn = loadNewConnection();

			Map<String, Map<String, String>> tbMap = TBRename.getAllTBMap();
			if (tbMap == null)
			{
				return ;
			}

			for (String key : tbMap.keySet())
			{
				Map<String, String> map = tbMap.get(key);
				if (map == null)
				{
					continue;
				}
				String tableName = map.get(key);

				// 比较备份表是否还存在，存在则删除
				if (compareTable(tableName))
				{
					String dropSql = "drop table " + tableName;
					try
					{
						pstmt = conn.prepareStatement(dropSql);
						pstmt.executeUpdate();
					}
					catch (Exception e)
					{
						throw e;
					}
					finally
					{
						closeStatementFinal(pstmt);
					}
				}
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException("删除备份表失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 删除临时生成的_TEMPTB表
	 */
	public void dropTEMPTBTable()
	{
		// Drops every table in user_tables whose name ends in _TEMPTB. The escape clause makes the
		// underscore literal, so a name ending in XTEMPTB without the underscore does not match.
		// The drops run on the same connection while the result set is still being read.
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "select table_name from user_tables where table_name like '%\\_TEMPTB' escape '\\'";
		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				String tableName = rs.getString(1);
				doDropSql(conn, tableName);
			}

		}
		catch (Exception ex)
		{
			throw new DataAccessException("删除临时生成的表失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	private void doDropSql(Connection conn, String tableName)
		throws SQLException
	{
		// Drops one table on the caller's connection and closes its statement even on failure;
		// SQLException goes to the caller, and nothing is logged.
		PreparedStatement preStatement = null;
		try
		{
			String dropSql = "drop table " + tableName;
			dropSql = PreventInjectionUtility.sqlInjection1(dropSql);
			preStatement = conn.prepareStatement(dropSql);
			preStatement.executeUpdate();
		}
		finally
		{
			closeStatementFinal(preStatement);
		}
	}

	/**
	 * 把备份数据插入到新创建的当前表
	 * @param tableName
	 */
	public void insertDataToTable(String tableName)
	{

		// Copies the data from the backup table recorded in TBRename for tableName into the new
		// table of that name, so reNameTable must have run for this name first. A target table
		// that already holds any row is left alone.
		Connection conn = null;
		PreparedStatement pstmt = null;
		PreparedStatement coPstmt = null;
		ResultSet colRs = null;
		ResultSet rs = null;
		try
		{
			conn = loadNewConnection();
			// 判断新表中是否存在数据,如果有数据则不处理
			String dataSql = "select 1 from " + tableName;
			dataSql = PreventInjectionUtility.sqlInjection1(dataSql);
			pstmt = conn.prepareStatement(dataSql);
			rs = pstmt.executeQuery();
			if (rs.next())
			{
				return;
			}

			// 获取备份表中字段
			String colSql = commonSqlBuilder.getColumnInfoSQL();
			coPstmt = conn.prepareStatement(colSql);
			// The backup table name is read from TBRename.getMap(tableName) under the tableName
			// key, both here and again in the insert below.
			coPstmt.setString(1, TBRename.getMap(tableName).get(tableName));
			colRs = coPstmt.executeQuery();
			List<String> list = new ArrayList<String>();
			while (colRs.next())
			{
				list.add(colRs.getString("column_name"));
			}

			if (list.size() > 0)
			{
				StringBuffer insStr = new StringBuffer();
				StringBuffer selStr = new StringBuffer();
				int i = 0;
				for (String name : list)
				{
					// Example with backup columns A and B: insert into T( "A","B" ) select A,B
					// from the backup table. Only the backup's columns are copied, so columns that
					// exist only in T get their default or null.
					insStr.append("\"").append(name).append("\"");
					selStr.append(name);
					i++;
					if (i != list.size())
					{
						insStr.append(",");
						selStr.append(",");
					}
				}

				String sql =
						"insert into " + tableName + "( " + insStr + " ) "
								+ " select " + selStr + " from "
								+ TBRename.getMap(tableName).get(tableName);

				// Autocommit is switched off for the insert and restored after commit, so the copy
				// commits as one unit.
				conn.setAutoCommit(false);
				sql = PreventInjectionUtility.sqlInjection1(sql);
				// The existence-check statement is closed before pstmt is reused; its result set
				// is still closed in finally.
				pstmt.close();
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
				conn.commit();
				conn.setAutoCommit(true);

			}

		}
		catch (Exception ex)
		{
			// 出现任何的问题都要删除表重新开始
			dropTable(tableName);
			throw new DataAccessException("插入备份数据：" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(colRs);
			closeStatementFinal(coPstmt);
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 删除表
	 * @param name
	 */
	public void dropTable(String name)
	{
		// Takes the drop text from getDropTableSQL; it sets no mark and writes no log, and
		// failures come back only as DataAccessException.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			conn = loadNewConnection();

			String sql = commonSqlBuilder.getDropTableSQL(name);
			// 做下sql注入的处理
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (Exception ex)
		{
			throw new DataAccessException("删除表失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 查询备份表中的字段信息
	 * @param tableName
	 * @return
	 */
	public List<ColumnInfo> getBkupColumnInfos(String tableName)
	{

		// Uses the same getColumnInfoSQL query as insertDataToTable and reads dictionary-style
		// column names. It also fills default_length, which the comparison methods above do not
		// set.
		List<ColumnInfo> columnInfoList = new ArrayList<ColumnInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = commonSqlBuilder.getColumnInfoSQL();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				ColumnInfo columnInfo = new ColumnInfo();
				columnInfo.setC_COLUMN_NAME(rs.getString("column_name"));
				columnInfo.setC_TABLE_NAME(rs.getString("table_name"));
				columnInfo.setC_DATALENGTH(rs.getString("data_length"));
				columnInfo.setC_DATA_PRECISION(rs.getString("data_precision"));
				columnInfo.setC_DATA_SCALE(rs.getString("data_scale"));
				columnInfo.setC_DATATYPE(rs.getString("data_type"));
				columnInfo.setC_NULLABLE(rs.getString("nullable"));

				columnInfo.setC_DATADEFAULT(rs.getString("data_default"));
				columnInfo.setC_DEFAULT_LENGTH(rs.getString("default_length"));
				columnInfo.setC_COLUMN_ID(rs.getString("column_id"));
				columnInfoList.add(columnInfo);
			}

			return columnInfoList;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询字段数据失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 查询分区表分区信息（所有分区）
	 * 
	 * @param tableName
	 */
	public List<PartiInfo> getBkupPartiInfo(String tableName)
	{
		// Loads every partition of the table together with storage settings; reNamePartion walks
		// this list.
		List<PartiInfo> partiInfoList = new ArrayList<PartiInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = commonSqlBuilder.getPartiDataSQL();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				PartiInfo partiInfo = new PartiInfo();
				partiInfo.setC_PARTITION_NAME(rs.getString("partition_name"));
				partiInfo.setC_TABLE_NAME(rs.getString("table_name"));
				partiInfo.setC_HIGH_VALUE(rs.getString("high_value"));
				partiInfo
					.setC_INITIAL_EXTENT(rs.getString("initial_extent"));
				partiInfo.setC_INITRANS(rs.getString("ini_trans"));
				partiInfo.setC_MAX_EXTENT(rs.getString("max_extent"));
				partiInfo.setC_MAXTRANS(rs.getString("max_trans"));
				partiInfo.setC_MIN_EXTENT(rs.getString("min_extent"));
				partiInfo.setC_NEXT_EXTENT(rs.getString("next_extent"));
				partiInfo.setC_TABLESPACE_NAME(rs.getString("tablespace_name"));
				partiInfo.setC_PCTFREE(rs.getString("pct_free"));
				partiInfo.setC_PARTITION_POS(rs.getString("partition_position"));
				partiInfoList.add(partiInfo);
			}

			return partiInfoList;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询分区表分区信息失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 查询分区表的分区类型
	 * 
	 * @param tableName
	 * @return
	 */
	public List<PartiTypeInfo> getBkupPartiTypeInfo(String tableName)
	{
		// Builds one PartiTypeInfo per row, holding the table name and its partitioning type.
		List<PartiTypeInfo> partiTypeList = new ArrayList<PartiTypeInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = commonSqlBuilder.getPartiTypeDataSQL();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				PartiTypeInfo partiTypeInfo = new PartiTypeInfo();
				partiTypeInfo.setC_TABLE_NAME(rs.getString("table_name"));
				partiTypeInfo.setC_PARTITION_TYPE(rs
					.getString("partitioning_type"));
				partiTypeList.add(partiTypeInfo);
			}

			return partiTypeList;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询分区表分区类型失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 查询分区表的分区字段
	 * 
	 * @param tableName
	 * @return
	 */
	public List<PartiColInfo> getBkupPartiColInfo(String tableName)
	{
		// Builds one PartiColInfo per partition key column; the table name is read from the name
		// column, and the position is kept as text.
		List<PartiColInfo> partiColInfoList = new ArrayList<PartiColInfo>();
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String sql = commonSqlBuilder.getPartiColDataSQL();

		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				PartiColInfo partiColInfo = new PartiColInfo();
				partiColInfo.setC_TABLE_NAME(rs.getString("name"));
				partiColInfo.setC_COLUMN_NAME(rs.getString("column_name"));
				partiColInfo.setC_COLUMN_POS(rs.getString("column_position"));
				partiColInfoList.add(partiColInfo);
			}

			return partiColInfoList;
		}
		catch (Exception ex)
		{
			throw new DataAccessException("查询分区表分区字段失败：" + ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 重命名表上的索引为随机名称
	 */
	public void reNameIndex(String tableName, String currVersion)
	{
		// Gives each non-LOB index of the table a random name from RenameRandomExecutor, skipping
		// names TBRename already records for this table. addIndex runs each rename on this
		// method's connection.
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// 排除LOB索引
		String sql =
				"select index_name from user_indexes where table_name = upper(?) "
						+ "and index_type != 'LOB'";
		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				String indName = rs.getString(1);
				// 形成操作描述
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 重命名索引 ").append("|").append(" 表 ")
					.append(tableName).append(" 索引名 ").append(indName);

				// 已经记录过的索引名不再重命名
				if (TBRename.getMap(tableName) == null
						|| TBRename.getMap(tableName).get(indName) == null)
				{

					// 开始做索引的重命名
					String newIndexName =
							RenameRandomExecutor.generateRandomName("Index");

					String indSql =
							"alter index " + indName + " rename to "
									+ newIndexName;

					this.addIndex(tableName, currVersion, conn, indName,
						descBuff, newIndexName, indSql);
				}
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 重命名索引失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 执行索引重命名并记录重命名信息
	 * 
	 * @param tableName
	 * @param currVersion
	 * @param conn
	 * @param indName
	 * @param descBuff
	 * @param newIndexName
	 * @param indSql
	 */
	private void addIndex(
		String tableName, String currVersion, Connection conn, String indName,
		StringBuffer descBuff, String newIndexName, String indSql)
	{
		// Runs the rename, then records Index, the table, the new name and the old name in
		// TBRename. The record is written only after the statement succeeds, and the log in
		// finally covers both outcomes.
		PreparedStatement pstmt = null;
		try
		{
			indSql = PreventInjectionUtility.sqlInjection1(indSql);
			pstmt = conn.prepareStatement(indSql);
			pstmt.executeUpdate();

			TBRename tbRename = new TBRename();
			tbRename.addInfo("Index", tableName,
				newIndexName, indName);
		}
		catch (Exception ex)
		{
			mark = "failure";
			descBuff.append(" 失败：").append(ex.getMessage());
			throw new DataAccessException(tableName + " 重命名索引失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			recordUPDBLog(indSql, descBuff.toString(), currVersion);
			closeStatementFinal(pstmt);
		}
	}

	/**
	 * 重命名主键和唯一约束
	 */
	public void reNamePKConstr(String tableName, String currVersion)
	{
		// Follows the reNameIndex pattern for primary key and unique constraints; the constraint
		// type is passed on only so that addConstraint can choose its error message.
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// 只取主键和唯一约束
		String sql =
				"select constraint_name,constraint_type from user_constraints where "
						+ "table_name = upper(?) and (constraint_type = 'P' or constraint_type = 'U')";
		try
		{
			conn = loadNewConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, tableName);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				String constrName = rs.getString("constraint_name");
				String constrType = rs.getString("constraint_type");
				// 形成操作描述
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 重命名约束名 ").append("|").append(" 表 ")
					.append(tableName).append(" 约束名 ").append(constrName);

				// 已经记录过的约束名不再重命名
				if ( TBRename.getMap(tableName) == null ||  TBRename.getMap(tableName).get(constrName) == null)
				{

					// 开始做约束的重命名
					String newConstrName =
							RenameRandomExecutor.generateRandomName("Constr");

					String constrSql =
							"alter table " + tableName + " rename constraint "
									+ constrName + " to " + newConstrName;

					this.addConstraint(tableName, currVersion, conn, constrName,
						constrType, descBuff, newConstrName, constrSql);
				}
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 重命约束失败："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeResultSetFinal(rs);
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 执行约束重命名并记录重命名信息
	 * 
	 * @param tableName
	 * @param currVersion
	 * @param conn
	 * @param constrName
	 * @param constrType
	 * @param descBuff
	 * @param newConstrName
	 * @param constrSql
	 */
	private void addConstraint(
		String tableName, String currVersion, Connection conn,
		String constrName, String constrType, StringBuffer descBuff,
		String newConstrName, String constrSql)
	{
		// Records Constraint, table, new name and old name in TBRename after a successful rename;
		// on failure, the message names a primary key for type P and a unique constraint
		// otherwise.
		PreparedStatement pstmt = null;
		try
		{
			constrSql = PreventInjectionUtility.sqlInjection1(constrSql);
			pstmt = conn.prepareStatement(constrSql);
			pstmt.executeUpdate();

			TBRename tbRename = new TBRename();
			tbRename.addInfo("Constraint", tableName,
				newConstrName, constrName);
		}
		catch (Exception ex)
		{
			mark = "failure";
			descBuff.append(" 失败：").append(ex.getMessage());
			if ("P".equalsIgnoreCase(constrType))
			{
				throw new DataAccessException(tableName + " 重命主键失败："
						+ ex.getMessage(), ex);
			}
			else
			{
				throw new DataAccessException(tableName + " 重命唯一约束失败："
						+ ex.getMessage(), ex);
			}

		}
		finally
		{
			recordUPDBLog(constrSql, descBuff.toString(), currVersion);
			closeStatementFinal(pstmt);
		}
	}

	/**
	 * 重命名表名
	 */
	public void reNameTable(String tableName, String currVersion)
	{
		// Moves the table to a random name unless TBRename already maps it to a non-empty name. It
		// then records the rename twice: once through addInfo, and once as a one-entry map from
		// old to new name through addTBMap, the form that dropBkupTable and insertDataToTable
		// read.
		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// 已经重命名过就不需要重复操作了
			Map<String, String> tbMap = TBRename.getMap(tableName);
			if (tbMap == null ||  tbMap.get(tableName) == null || "".equalsIgnoreCase( tbMap.get(tableName)))
			{
				// 形成操作描述
				StringBuffer descBuff = new StringBuffer();
				descBuff.append(" 重命名表 ").append("|").append(" 表 ")
					.append(tableName);

				String newTableName =
						RenameRandomExecutor.generateRandomName("Table");

				String sql = "alter table " + tableName + " rename to " + newTableName;

				try
				{
					conn = loadNewConnection();
					sql = PreventInjectionUtility.sqlInjection1(sql);
					pstmt = conn.prepareStatement(sql);
					pstmt.executeUpdate();

					// 将重命名好的表名 存入到rename 类中
					TBRename tbRename = new TBRename();
					tbRename.addInfo("Table", tableName,
						newTableName, tableName);
					
					// 添加到备份表名的map中
					Map<String, String> map = new HashMap<String, String>();
					map.put(tableName, newTableName);
					TBRename.addTBMap(tableName, map);
					
				}
				catch (Exception ex)
				{
					mark = "failure";
					throw new DataAccessException(tableName
							+ " 重命名表失败：" + ex.getMessage(), ex);
				}
				finally
				{
					recordUPDBLog(sql, descBuff.toString(), currVersion);
					closeStatementFinal(pstmt);
					releaseConnection(conn);
				}
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 重命名表失败：" + ex.getMessage(),
				ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	/**
	 * 重命名分区名
	 * @param tableName
	 * @param currVersion
	 */
	public void reNamePartion(String tableName, String currVersion)
	{
		// Gives each partition a random name unless TBRename already has an entry for that
		// partition name. All renames share one connection, and the first failure stops the loop.
		Connection conn = null;
		PreparedStatement pstmt = null;

		// Partitions are read before the try, so a failure there surfaces as getBkupPartiInfo's
		// own exception rather than this method's.
		List<PartiInfo> partiInfoList = this.getBkupPartiInfo(tableName);

		try
		{
			conn = loadNewConnection();
			for (PartiInfo partiInfo : partiInfoList)
			{

				// 已经记录过的分区名不再重命名
				if (TBRename.getMap(tableName) == null
						|| TBRename.getMap(tableName).get(
							partiInfo.getC_PARTITION_NAME()) == null)
				{
					// 形成操作描述
					StringBuffer descBuff = new StringBuffer();
					descBuff.append(" 重命名分区表分区名 ").append("|").append(
						" 分区表分区名 ");

					String newPartionName =
							RenameRandomExecutor.generateRandomName("Partion");

					String sql =
							"alter table " + tableName + " rename partition "
									+ partiInfo.getC_PARTITION_NAME() + " to "
									+ newPartionName;

					try
					{
						// 做下sql注入的处理
						sql = PreventInjectionUtility.sqlInjection1(sql);
						pstmt = conn.prepareStatement(sql);
						pstmt.executeUpdate();

						// 将重命名好的分区名 存入到rename 类中
						TBRename tbRename = new TBRename();
						tbRename.addInfo("Partion",
							tableName, newPartionName, partiInfo
								.getC_PARTITION_NAME());
					}
					catch (Exception ex)
					{
						mark = "failure";
						throw new DataAccessException(tableName
								+ " 重命名分区表分区名：" + ex.getMessage(), ex);
					}
					finally
					{
						recordUPDBLog(sql, descBuff.toString(), currVersion);
						closeStatementFinal(pstmt);
					}
				}
			}
		}
		catch (Exception ex)
		{
			throw new DataAccessException(tableName + " 重命名分区表分区名："
					+ ex.getMessage(), ex);
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 创建记录信息的操作表
	 */
	public void createUPRecordTable()
	{
		// 记录表不存在时才创建，失败只记录日志
		if (!compareTable("t_s_updb_log"))
		{
			// Creates the log table t_s_updb_log from the builder's SQL only when it is missing;
			// errors go to the logger and are not rethrown, so callers see no failure.
			Connection conn = null;
			PreparedStatement pstmt = null;
			String sql = commonSqlBuilder.getCreateUPRecordTBSQL();
			try
			{
				conn = loadNewConnection();
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
			}
			catch (Exception ex)
			{
				logger.error(ex.toString());
			}
			finally
			{
				closeStatementFinal(pstmt);
				releaseConnection(conn);
			}
		}
	}

	/**
	 * 更新操作表 主键(id_data_code) 为序号数据
	 * 
	 * @param tbName
	 * @param seqName
	 */
	public void updateLogTablePKData(String tbName, String seqName)
	{
		// Runs the builder's statement for the given table and sequence inside an explicit
		// transaction; failures are written to the logger only.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			String sql = commonSqlBuilder.getUpdateLogTablePKData(tbName, seqName);
			conn = loadNewConnection();
			conn.setAutoCommit(false);
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();
			conn.commit();
			conn.setAutoCommit(true);
		}
		catch (Exception ex)
		{
			logger.error(ex.toString());
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 更改记录表主键 为非空
	 * 
	 * @param name 表名
	 */
	public void updateLogDataCode(String name)
	{
		// Makes id_data_code not null on the named table; any error is written to the logger and
		// not rethrown.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try
		{
			String sql = "alter table " + name + " modify id_data_code not null";
			conn = loadNewConnection();
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (Exception ex)
		{
			logger.error(ex.toString());
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}
	}

	/**
	 * 给用户授予表的增删改查权限
	 * 
	 * @param tableName
	 * @param userName
	 */
	public void grandOperRight(String tableName, String userName)
	{
		// Grants select, insert, update and delete on the table to the user. Failures are logged
		// rather than thrown, and the grant is not written to the update log.
		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			conn = loadNewConnection();

			StringBuffer sqlBuff = new StringBuffer();

			sqlBuff.append(" grant select, insert, update, delete ");
			sqlBuff.append(" on ");
			sqlBuff.append(tableName);
			sqlBuff.append(" to ");
			sqlBuff.append(userName);

			String sql = sqlBuff.toString();
			// 做下sql注入的处理
			sql = PreventInjectionUtility.sqlInjection1(sql);
			pstmt = conn.prepareStatement(sql);
			pstmt.executeUpdate();

		}
		catch (Exception ex)
		{
			logger.error(ex.toString());
		}
		finally
		{
			closeStatementFinal(pstmt);
			releaseConnection(conn);
		}

	}

	public static void main(String[] args)
	{

	}

}
