package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.structoper.dao.ColumnInfoTableName;
import com.brabelor.platform.support.updatedb.structoper.dao.ConstrInfoTableName;
import com.brabelor.platform.support.updatedb.structoper.dao.DBInfoTableName;
import com.brabelor.platform.support.updatedb.structoper.dao.PartiInfoTableName;
import com.brabelor.platform.support.updatedb.structoper.dao.StructOperDao;
import com.brabelor.platform.support.updatedb.structoper.pojo.ColumnInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ConstrInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.DBInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiInfo;
import com.brabelor.platform.support.updatedb.structoper.service.IStructOperService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Manages the per-application metadata tables, each named by appending an enum suffix to the
 * application code. The create methods drop any existing table before rebuilding it, so they erase
 * earlier data; the save methods then fill those tables from a map or list, skipping absent or
 * empty input. The dictionary table is rebuilt only when missing or judged out of date for the
 * given version.
 */
public class StructOperService implements IStructOperService {
	private StructOperDao structOperDao = null;

	public StructOperService(String dbID) {
		// The pool is chosen by dbID; the DAO's second argument is null.
		structOperDao = new StructOperDao(DbPoolFactory.getInstance().getPool(dbID), null);
	}

	public void createTable(String appCode) {
		String colTableName = appCode + ColumnInfoTableName.userInfo.toString();
		String conTableName = appCode + ConstrInfoTableName.userInfo.toString();
		String partiTableName = appCode + PartiInfoTableName.userInfo.toString();

		// Checking first means the drop runs only for an existing table; this check, drop and
		// create sequence is repeated for each of the three tables.
		if (structOperDao.checkTable(colTableName)) {
			structOperDao.dropTable(colTableName);
		}

		structOperDao.createColumnTable(colTableName);

		if (structOperDao.checkTable(conTableName)) {
			structOperDao.dropTable(conTableName);
		}

		structOperDao.createConstrTable(conTableName);

		if (structOperDao.checkTable(partiTableName)) {
			structOperDao.dropTable(partiTableName);
		}

		structOperDao.createPartiTable(partiTableName);
	}
	
	public void createLogTable(String appCode) {
		// Only a column table exists in the log variant; no constraint or partition table is
		// created.
		String colTableName = appCode + ColumnInfoTableName.logInfo.toString();

		if (structOperDao.checkTable(colTableName)) {
			structOperDao.dropTable(colTableName);
		}

		structOperDao.createColumnTable(colTableName);
	}

	public void saveStorageInfo(String appCode, Map<String, Object> dataMap) {
		String colTableName = appCode + ColumnInfoTableName.userInfo.toString();
		String conTableName = appCode + ConstrInfoTableName.userInfo.toString();
		String partiTableName = appCode + PartiInfoTableName.userInfo.toString();

		// The map is read by the fixed keys "ColumnInfo", "ConstrInfo" and "PartiInfo"; the casts
		// are unchecked, so a value of another type fails only when the DAO iterates it.
		List<ColumnInfo> columnInfoList = (List<ColumnInfo>) dataMap.get("ColumnInfo");
		if (columnInfoList != null && columnInfoList.size() > 0) {
			structOperDao.saveColumnData(colTableName, columnInfoList);
		}

		List<ConstrInfo> constrInfoList = (List<ConstrInfo>) dataMap.get("ConstrInfo");
		if (constrInfoList != null && constrInfoList.size() > 0) {
			structOperDao.saveConstraintData(conTableName, constrInfoList);
		}

		List<PartiInfo> partiInfoList = (List<PartiInfo>) dataMap.get("PartiInfo");
		if (partiInfoList != null && partiInfoList.size() > 0) {
			structOperDao.savePartitionData(partiTableName, partiInfoList);
		}
	}

	/**
	 * 日志表额外添加的列
	 */
	public List<ColumnInfo> extraColumnList() {
		// Builds three fresh columns with column ids 101 to 103 under the table name ALLLOGTABLE:
		// ID_DATA_CODE as VARCHAR2 length 30 not null, and C_DEL_BY and C_DEL_TIME as VARCHAR2
		// length 20 nullable. Unused attributes are set to empty strings.
		List<ColumnInfo> list = new ArrayList<ColumnInfo>();

		ColumnInfo col1 = new ColumnInfo();
		col1.setC_COLUMN_NAME("ID_DATA_CODE");
		col1.setC_DATATYPE("VARCHAR2");
		col1.setC_DATALENGTH("30");
		col1.setC_DATA_PRECISION("");
		col1.setC_DATA_SCALE("");
		col1.setC_NULLABLE("N");
		col1.setC_DATADEFAULT("");
		col1.setC_DEFAULT_LENGTH("");
		col1.setC_TABLE_NAME("ALLLOGTABLE");
		col1.setC_COLUMN_ID("101");
		list.add(col1);
		
		ColumnInfo col2 = new ColumnInfo();
		col2.setC_COLUMN_NAME("C_DEL_BY");
		col2.setC_DATATYPE("VARCHAR2");
		col2.setC_DATALENGTH("20");
		col2.setC_DATA_PRECISION("");
		col2.setC_DATA_SCALE("");
		col2.setC_NULLABLE("Y");
		col2.setC_DATADEFAULT("");
		col2.setC_DEFAULT_LENGTH("");
		col2.setC_TABLE_NAME("ALLLOGTABLE");
		col2.setC_COLUMN_ID("102");
		list.add(col2);
		
		ColumnInfo col3 = new ColumnInfo();
		col3.setC_COLUMN_NAME("C_DEL_TIME");
		col3.setC_DATATYPE("VARCHAR2");
		col3.setC_DATALENGTH("20");
		col3.setC_DATA_PRECISION("");
		col3.setC_DATA_SCALE("");
		col3.setC_NULLABLE("Y");
		col3.setC_DATADEFAULT("");
		col3.setC_DEFAULT_LENGTH("");
		col3.setC_TABLE_NAME("ALLLOGTABLE");
		col3.setC_COLUMN_ID("103");
		list.add(col3);
		
		return list;
	}
	
	public void saveLogStorageInfo(String appCode, Map<String, Object> dataMap) {
		String colTableName = appCode + ColumnInfoTableName.logInfo.toString();

		List<ColumnInfo> columnInfoList = (List<ColumnInfo>) dataMap.get("ColumnInfo");
		if (columnInfoList != null && columnInfoList.size() > 0) {
			// Appends to the caller's list in place, so the list in dataMap grows by three;
			// calling twice with the same map saves the extra columns twice. An empty or absent
			// list gets no extra columns and nothing is saved.
			columnInfoList.addAll(this.extraColumnList());
			if (columnInfoList != null && columnInfoList.size() > 0) {
				structOperDao.saveColumnData(colTableName, columnInfoList);
			}
		}
	}

	public void createDBDicTable(String appCode, String version) {
		String dbTableName = appCode + DBInfoTableName.userInfo.toString();
		// Three cases: a missing table is created; an existing table that isUpdatedDBDicTable
		// rejects for this version is dropped and recreated, losing its rows; otherwise the table
		// is kept as is.
		if (!structOperDao.checkTable(dbTableName)) {
			structOperDao.createDBDicTable(dbTableName);
		} else if (!structOperDao.isUpdatedDBDicTable(dbTableName, version)) {
			structOperDao.dropTable(dbTableName);
			structOperDao.createDBDicTable(dbTableName);
		}

	}

	public void saveDBDicData(List<DBInfo> dbInfoList, String appCode) {
		// This is the same table name createDBDicTable prepares for the appCode; a null or empty
		// list writes nothing.
		String dbTableName = appCode + DBInfoTableName.userInfo.toString();
		if (dbInfoList != null && dbInfoList.size() > 0) {
			structOperDao.saveDBDicData(dbInfoList, dbTableName);
		}
	}

}
