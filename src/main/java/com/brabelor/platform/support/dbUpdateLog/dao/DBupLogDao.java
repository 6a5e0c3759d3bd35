/*
 * Maps rows of the update-log table onto pojos by reflection, with special handling for three
 * columns. setResultSet hands each row to ResultToBean, which asks the SQL builder for the column
 * of each writable property, reads the value, converts it and calls the setter. The log content
 * arrives as a Clob and is read into a string by getClobContent. The description head is not read
 * from the row but derived from the description.
 */
package com.brabelor.platform.support.dbUpdateLog.dao;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.IEffectivable;
import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.database.ResultSetTools;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.mvc.dao.DaoAssistance;
import com.brabelor.framework.api.mvc.dao.GeneralDao;
import com.brabelor.framework.api.mvc.dao.sql.SQLBuilder;
import com.brabelor.framework.util.PojoUtils;

import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DBupLogDao extends GeneralDao {

	private final Logger logger = LogManager.getLogger(DBupLogDao.class);

	/**
	 * 构造函数
	 * @param pool 连接池对象
	 * @param sqlBuilder sql构建器对象
	 */
	public DBupLogDao(DbPool pool, SQLBuilder sqlBuilder) {
		super(pool, sqlBuilder);
	}

	/* (non-Javadoc)
	 * @see com.brabelor.framework.api.mvc.dao.GeneralDao#setResultSet(
	 *com.brabelor.framework.api.database.ResultSetTools, java.sql.ResultSet, java.lang.Class)
	 */
	public BasePojo setResultSet(ResultSetTools rsTools, ResultSet rs,
			Class<?> clazz) throws Exception {

		return ResultToBean(rs, clazz);
	}

	public BasePojo ResultToBean(ResultSet rs, Class<?> pojoClass)
			throws Exception {
		BasePojo pojo = (BasePojo) pojoClass.newInstance();
		PropertyDescriptor[] props = PojoUtils.getPropertyDescriptors(pojo);
		PropertyDescriptor prop = null;
		String name = "";
		Object resValue = null;
		String descHead = "";
		for (int i = 0; i < props.length; i++) {
			prop = props[i];
			if (DaoAssistance.isSetValue(prop)) {
				name = prop.getName();
				// Validity dates are only mapped for pojos that implement IEffectivable.
				if (!(pojo instanceof IEffectivable)
						&& ("startUseDate".equalsIgnoreCase(name) || "endUseDate"
								.equalsIgnoreCase(name))) {
					continue;
				}
				String columnName = "";
				// A property the builder cannot map leaves columnName empty, so it is skipped
				// after a debug log.
				try {
					columnName = sqlbuilder.getColumnNameByProperty(
							dbNameResolver, name);
				} catch (Exception ex) {
					logger.debug(new StringBuilder("忽略属性").append(
							pojoClass.getName()).append(".").append(name)
							.toString());
				}

				if (!("".equalsIgnoreCase(columnName))) {
					try {
						if ("c_log_desc".equalsIgnoreCase(columnName.toLowerCase())) {
							resValue = rs.getObject(columnName);
							// 描述头取描述中第一个“|”之前的部分
							if (resValue != null) {
								// descHead carries across loop iterations, so the head property
								// only receives it if the description property comes earlier in
								// the descriptor order; for example "v1|add index|x" gives "v1".
								descHead = resValue.toString().split("\\|")[0];
							}
						} else if ("C_LOG_CONTENT".equalsIgnoreCase(columnName
								.toUpperCase())) {
							Clob clob = rs.getClob(columnName);
							resValue = clob == null ? null : getClobContent(clob);
						} else if ("c_log_desc_head"
								.equalsIgnoreCase(columnName.toLowerCase())) {
							// If the description was null or not yet read, the head is set to the
							// empty string rather than skipped.
							resValue = descHead;
						} else {
							resValue = rs.getObject(columnName);
						}
					} catch (Exception e) {
						// Read failures are rethrown with the column name appended to the message.
						throw new Exception(e.getMessage() + " : "
								+ columnName);
					}
					// Null values are skipped, so the pojo keeps its field default.
					if (resValue == null) {
						continue;
					}
					resValue = DaoAssistance.resultSetValueConvert(resValue,
							prop);
					try {
						prop.getWriteMethod().invoke(pojo,
								new Object[] { resValue });
					} catch (Exception e) {
						throw new Exception(e.getMessage() + " : "
								+ columnName);
					}
				}
			}
		}
		return pojo;
	}

	/**
	 * Reads the Clob line by line and joins the lines with \n, with no trailing newline, so
	 * "a\r\nb\n" becomes "a\nb".
	 */
	private String getClobContent(Clob clob) throws SQLException, IOException {
		StringBuffer strBuff = new StringBuffer();
		BufferedReader br = null;
		try {
			br = new BufferedReader(clob.getCharacterStream());
			String line = br.readLine();
			while (line != null) {
				strBuff.append(line);
				line = br.readLine();
				if (line != null) {
					strBuff.append("\n");
				}
			}

		} catch (SQLException e) {
			logger.log("SQLException", e);
			throw e;
		} catch (IOException e) {
			logger.log("IOException", e);
			throw e;
		} finally {
			if (br != null) {
				br.close();
			}
		}
		return strBuff.toString();
	}

}
