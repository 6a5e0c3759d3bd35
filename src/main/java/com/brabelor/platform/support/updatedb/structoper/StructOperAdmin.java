/*
 * Applies a schema upgrade to two connection pools, "dbservice001" and "logUser", in a fixed
 * order: custom types, sequences, ordinary and temporary tables, partitioned tables, then
 * functions, views and procedures. The set of tables, sequences and partitions to touch comes from
 * getUnUpdatedObject for the current version, and the definitions come from the caller's dataMap.
 * Each non-temporary table also gets a history table in the log pool with its own sequence and a
 * unique index and primary key on ID_DATA_CODE. When the two pools are separate databases, grants
 * and synonyms link the history objects back to the business schema. Each table's version is
 * recorded after its steps finish.
 */
package com.brabelor.platform.support.updatedb.structoper;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.database.pojo.Property;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.consoper.OraPartitionType;
import com.brabelor.platform.support.updatedb.renameoper.TBRename;
import com.brabelor.platform.support.updatedb.structoper.dao.ColumnInfoTableName;
import com.brabelor.platform.support.updatedb.structoper.dao.ConstrInfoTableName;
import com.brabelor.platform.support.updatedb.structoper.pojo.ColumnInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ConstrInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.FunInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.IndexInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiColInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ProInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.SequenceInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.TypeInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ViewInfo;
import com.brabelor.platform.support.updatedb.structoper.service.IFunctionService;
import com.brabelor.platform.support.updatedb.structoper.service.IProcedureService;
import com.brabelor.platform.support.updatedb.structoper.service.ISequenceService;
import com.brabelor.platform.support.updatedb.structoper.service.ITableService;
import com.brabelor.platform.support.updatedb.structoper.service.ITypeService;
import com.brabelor.platform.support.updatedb.structoper.service.IViewService;
import com.brabelor.platform.support.updatedb.structoper.service.impl.FunctionService;
import com.brabelor.platform.support.updatedb.structoper.service.impl.ProcedureService;
import com.brabelor.platform.support.updatedb.structoper.service.impl.SequenceService;
import com.brabelor.platform.support.updatedb.structoper.service.impl.TableService;
import com.brabelor.platform.support.updatedb.structoper.service.impl.TypeService;
import com.brabelor.platform.support.updatedb.structoper.service.impl.ViewService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StructOperAdmin {
	private Logger logger = LogManager.getLogger(StructOperAdmin.class);

	/**
	 * dataMap is read by fixed keys with unchecked casts, and a missing list key is treated as
	 * nothing to do. isBackup chooses rename-and-copy over in-place ALTER for existing tables.
	 * isSameDB decides whether history tables get a distinct R..._R name or keep the business name
	 * in the other schema.
	 */
	public void updateDBStruct(Map<String, Object> dataMap, final String appCode, final String currVersion,
			boolean isBackup, boolean isSameDB) {
		logger.log("************开始更新数据库对象（自定义类型）******************");
		// update type
		ITypeService typeService = new TypeService(appCode, currVersion);
		List<TypeInfo> typeInfoList = (List<TypeInfo>) dataMap.get("TypeInfo");
		if (typeInfoList != null && typeInfoList.size() > 0) {
			Map<String, TypeInfo> typeMap = (Map<String, TypeInfo>) dataMap.get("TypeInfoMap");
			typeService.updateType(typeInfoList, typeMap);
		}
		logger.log("************结束更新数据库对象（自定义类型）******************");

		// One service per pool: business objects go through "dbservice001" and history objects
		// through "logUser".
		ITableService busTableService = new TableService(appCode, currVersion, "dbservice001");
		ITableService logTableService = new TableService(appCode, currVersion, "logUser");
		// update sequence
		logger.log("************开始更新数据库对象（序列）******************");
		ISequenceService seqService = new SequenceService(appCode, currVersion, "dbservice001");
		List<SequenceInfo> sequInfoList = (List<SequenceInfo>) dataMap.get("SequenceInfo");
		// Only sequences supplied in dataMap whose upper-cased name is a key of the
		// not-yet-updated set are rebuilt. The returned map is dereferenced without a null check,
		// so the service must return a map, even an empty one.
		Map<String, String> sequenceMap = busTableService.getUnUpdatedObject("SEQUENCE", currVersion);
		List<SequenceInfo> sequList = new ArrayList<>();
		if (sequInfoList != null && sequInfoList.size() > 0) {
			for (SequenceInfo sequenceInfo : sequInfoList) {
				if (sequenceMap.containsKey(sequenceInfo.getC_SEQUENCE_NAME().toUpperCase())) {
					sequList.add(sequenceInfo);
				}
			}
		}
		// sequList is never null here, so only the size test matters.
		if (sequList != null && sequList.size() > 0) {
			seqService.updateSequence(sequList, "SEQUENCE");
		}
		// sequence更新结束
		logger.log("************结束更新数据库对象（序列）******************");

		//更新普通表
		logger.log("************开始更新数据库对象（普通表）******************");
		// Read once from the business pool's properties and used only for grants when the pools
		// differ.
		String busDBUserName = getBusDBUserName();
		String busColTBName = ColumnInfoTableName.userInfo.toString();
		String busConTBName = ConstrInfoTableName.userInfo.toString();
		String logColTBName = ColumnInfoTableName.logInfo.toString(); 
		Map<String, String> tableMap = busTableService.getUnUpdatedObject("TABLE", currVersion);
		Map<String, String> tempTableMap = busTableService.getUnUpdatedObject("TABLE_TEMP", currVersion);
		// Temporary tables are merged into the same map, keyed and valued by name, so the loop
		// below visits both kinds.
		for (String name : tempTableMap.values()) {
			tableMap.put(name, name);
		}
		// Index lists are keyed by lower-case table name, which is why the lookup below
		// lower-cases tableName.
		Map<String, List<IndexInfo>> indexMap = (Map<String, List<IndexInfo>>) dataMap.get("IndexInfo");
		for (String tableName : tableMap.values()) {// TableName
			logger.log("开始更新表：" + tableName);
			// Looked up by key, so a table counts as temporary only if its name is stored as a key
			// in tempTableMap.
			boolean isTempTable = tempTableMap.containsKey(tableName);
			// lackColumn gives columns the table is missing and diffColumn gives columns whose
			// definition differs. The lack list is sorted so new columns are created in a stable
			// order.
			List<ColumnInfo> lackColList = busTableService.lackColumn(appCode, tableName, tableName, busColTBName);
			List<ColumnInfo> diffColList = busTableService.diffColumn(appCode, tableName, tableName, busColTBName);
			Collections.sort(lackColList);
			// create or update table
			updateTable(busTableService, tableName, lackColList, diffColList, isBackup, isTempTable);

			List<IndexInfo> indInfoList = null;
			if (indexMap != null) {
				indInfoList = indexMap.get(tableName.toLowerCase());
			}
			Map<String, List<ConstrInfo>> consMap = busTableService.getConstrByTable(appCode, tableName, busConTBName);
			updateTableIndexAndCons(busTableService, tableName, indInfoList, consMap);
			// Temporary tables get no history table; only their version is recorded.
			if (isTempTable) {
				busTableService.updateVersion(tableName, "TABLE_TEMP");
			} else {
				//更新历史表
				if (tableName.toUpperCase().startsWith("T_D_OD_")) {
					// Tables with the T_D_OD_ prefix skip the history table entirely and are
					// marked done here.
					busTableService.updateVersion(tableName, "TABLE");
					continue;
				}
				StringBuffer logBuff = new StringBuffer();
				// The first character is replaced with R and _R is appended. For example, T_ORDER
				// gives R_ORDER_R.
				logBuff.append("R").append(tableName.substring(1, tableName.length()))
						.append("_R");
				// With isSameDB, T_ORDER becomes R_ORDER_R, shortName is _ORDER_R, and the index
				// and key below are IDX_ORDER_R and PK_ORDER_R. Otherwise the name stays T_ORDER
				// in the log schema, giving IDX_ORDER and PK_ORDER. The sequence is SEQ_T_ORDER in
				// both cases.
				String logTableName = (isSameDB) ? logBuff.toString() : tableName;
				String shortName = logTableName.substring(1, logTableName.length());
				StringBuffer seqBuff = new StringBuffer();
				seqBuff.append("SEQ_").append(tableName);
				// The history sequence is built from the fixed defaults in logSequence and created
				// in the log pool.
				SequenceInfo logSeqInfo = logSequence(seqBuff.toString());
				ISequenceService synSeqService = new SequenceService(appCode, currVersion, "logUser");
				synSeqService.createLogSequence(logSeqInfo);
				// The history table is compared against the business table's column definitions
				// held in logColTBName, which is why both names are passed.
				List<ColumnInfo> logLackColList = logTableService.lackColumn(appCode, logTableName, tableName, logColTBName);
				List<ColumnInfo> logDiffColList = logTableService.diffColumn(appCode, logTableName, tableName, logColTBName); 
				Collections.sort(logLackColList);
				//更新历史表
				try {
					// History tables never use the backup path. If altering fails and the table
					// exists, it is dropped, the column lists are recomputed against the
					// now-absent table, and it is recreated, so its rows are not kept. If the
					// table does not exist, the error propagates.
					updateTable(logTableService, logTableName, logLackColList, logDiffColList, false, false);
				} catch (Exception e) {
					//更新失败时，如果表存在则删表，重新创建
					if (logTableService.compareTable(logTableName)) {
						logTableService.dropTable(logTableName);
						logLackColList = logTableService.lackColumn(appCode, logTableName, tableName, logColTBName);
						logDiffColList = logTableService.diffColumn(appCode, logTableName, tableName, logColTBName);
						Collections.sort(logLackColList);
						updateTable(logTableService, logTableName, logLackColList, logDiffColList, false, false);
					} else {
						throw e;
					}
				}
				StringBuffer indName = new StringBuffer();
				indName.append("IDX").append(shortName);
				List<IndexInfo> logIndList = logTableIndList(indName.toString(), logTableName);
				StringBuffer consName = new StringBuffer();
				consName.append("PK").append(shortName);
				Map<String, List<ConstrInfo>> logConsMap = logTableConsMap(consName.toString(), logTableName);
				// Both helpers always return one entry, so this condition is true whenever it is
				// reached.
				if (logIndList != null && logIndList.size() > 0
						|| logConsMap != null && logConsMap.size() > 0) {
					// Key data is filled from the sequence before the unique index and primary key
					// on that column are applied.
					logTableService.updateLogTablePKData(logTableName, seqBuff.toString()); 
					updateTableIndexAndCons(logTableService, logTableName, logIndList, logConsMap);
				}
				// Separate databases only: the business user gets rights on the history table, and
				// synonyms for the table and the sequence are created on the business side.
				if (!isSameDB) {
					logTableService.grandOperRight(logTableName, busDBUserName);
					busTableService.createSynonym(tableName, logBuff.toString());
					ISequenceService logsynSeqService = new SequenceService(appCode, currVersion,
							"dbservice001");
					logsynSeqService.createSynonym(seqBuff.toString(), seqBuff.toString());
				}
				// Reached only when no exception escaped the steps above for this table.
				busTableService.updateVersion(tableName, "TABLE"); 
			}
		}
		logger.log("************结束更新数据库对象（普通表）******************");
		// 更新分区表
		logger.log("************开始更新数据库对象（分区表）******************");
		// Partition types, partition column lists and partition lists are all keyed by lower-case
		// table name.
		Map<String, String> partiMap = busTableService.getUnUpdatedObject("PARTITION", currVersion);
		Map<String, String> partiTypeMap = (Map<String, String>) dataMap.get("PartiTypeInfo");
		Map<String, List<PartiColInfo>> partiColMap = (Map<String, List<PartiColInfo>>) dataMap.get("PartiColInfo");
		Map<String, List<PartiInfo>> partiInfoMap = (Map<String, List<PartiInfo>>) dataMap.get("PartiInfoMap");
		for (String partiName : partiMap.values()) {// 分区表名称
			// A missing entry yields null, which valueOf rejects, so such a table is logged and
			// skipped. A skipped table never reaches updateVersion.
			String partiType = partiTypeMap.get(partiName.toLowerCase());
			try {
				OraPartitionType.valueOf(partiType);
			} catch (Exception e) {
				logger.log("分区表" + partiName + "分区类型是" + partiType + ",不在OraPartionType枚举中，跳过此分区表更新");
				continue;
			}
			List<ColumnInfo> lackColList = 
					busTableService.lackColumn(appCode, partiName, partiName, busColTBName);
			Collections.sort(lackColList);
			List<PartiInfo> lackPartiList = busTableService.lackParti(appCode, partiName);
			Collections.sort(lackPartiList);
			List<ColumnInfo> diffColList = busTableService.diffColumn(appCode, partiName, partiName, busColTBName);

			// create or update parition table
			if ((lackColList != null && lackColList.size() > 0)
					|| (lackPartiList != null && lackPartiList.size() > 0)
					|| (diffColList != null && diffColList.size() > 0)) {
				// Reached only if columns or partitions are missing or columns differ. An existing
				// table is altered, or rebuilt when isBackup is set. Otherwise the table is
				// created.
				if (busTableService.compareTable(partiName)) {//update column
					if (!isBackup) {
						busTableService.updateColumn(partiName, lackColList, diffColList);//update column
						busTableService.updateParti(partiName, lackPartiList, partiType);//update partition
					} else {//backup table
						// After the rename, the missing-column and missing-partition lists are
						// recomputed, so the new table is built from lists that reflect the
						// renamed-away original. Old rows are then copied in.
						busTableService.reNamePartionTable(partiName);// rename the old table
						List<ColumnInfo> newLackColList = 
								busTableService.lackColumn(appCode, partiName, partiName, busColTBName);
						Collections.sort(newLackColList);
						List<PartiInfo> newLackPartiList = busTableService.lackParti(appCode, partiName);
						Collections.sort(newLackPartiList);
						busTableService.createParti(partiName, newLackColList, newLackPartiList, partiColMap, partiType);// create the new table
						busTableService.insertDataToTable(partiName);//insert old data to new table
					}
				} else {//create table
					busTableService.createParti(partiName, lackColList, lackPartiList, partiColMap, partiType);//create table
					// insert old data to new table if a rename entry exists for the table
					Map<String, String> tbMap = TBRename.getMap(partiName);
					// Data is copied into a newly created partitioned table only when TBRename has
					// a non-empty entry for it.
					if (tbMap != null && tbMap.get(partiName) != null && !"".equalsIgnoreCase(tbMap.get(partiName))) {
						busTableService.insertDataToTable(partiName);
					}
				}
			}

			// Partition and partition-column lists are sorted in place before being used for
			// partitioned indexes. Both maps are assumed non-null.
			List<PartiInfo> partiInfoList = partiInfoMap.get(partiName.toLowerCase());
			if (partiInfoList != null && partiInfoList.size() > 0) {
				Collections.sort(partiInfoList);
			}
			List<PartiColInfo> partiColList = partiColMap.get(partiName.toLowerCase());
			if (partiColList != null && partiColList.size() > 0) {
				Collections.sort(partiColList);
			}
			List<IndexInfo> indexInfoList = indexMap == null ? null : indexMap.get(partiName.toLowerCase());
			if (indexInfoList != null && indexInfoList.size() > 0) {//update partition index
				// Unlike updateTableIndexAndCons, index and constraint failures here are not
				// caught and stop the whole update.
				busTableService.updatePartiIndex(partiName, indexInfoList, partiColList, partiInfoList, partiType);
			}
			Map<String, List<ConstrInfo>> consMap = busTableService.getConstrByTable(appCode, partiName, busConTBName);
			if (consMap != null && consMap.size() > 0) {//update partition constraint
				busTableService.updateConstr(partiName, consMap);
			}

			// 更新历史表
			StringBuffer logBuff = new StringBuffer();
			// Same naming as for ordinary tables. For example, T_SALES with isSameDB gives
			// R_SALES_R, IDX_SALES_R and PK_SALES_R.
			logBuff.append("R").append(partiName.substring(1, partiName.length())).append("_R");
			String logTableName = (isSameDB) ? logBuff.toString() : partiName;
			String shortName = logTableName.substring(1, logTableName.length());
			StringBuffer seqBuff = new StringBuffer();
			seqBuff.append("SEQ_").append(partiName);
			SequenceInfo logSeqInfo = logSequence(seqBuff.toString());
			ISequenceService synSeqService = new SequenceService(appCode, currVersion, "logUser");
			synSeqService.createLogSequence(logSeqInfo);
			List<ColumnInfo> logLackColList = logTableService.lackColumn(appCode, logTableName, partiName, logColTBName);
			List<ColumnInfo> logDiffColList = logTableService.diffColumn(appCode, logTableName, partiName, logColTBName);
			if (logLackColList != null && logLackColList.size() > 0) {
				Collections.sort(logLackColList);
			}
			// Unlike ordinary tables, isBackup is passed through here and there is no
			// drop-and-retry on failure.
			updateTable(logTableService, logTableName, logLackColList, logDiffColList, isBackup, false);
			StringBuffer indName = new StringBuffer();
			indName.append("IDX").append(shortName);
			List<IndexInfo> logIndList = logTableIndList(indName.toString(), logTableName);
			StringBuffer consName = new StringBuffer();
			consName.append("PK").append(shortName);
			Map<String, List<ConstrInfo>> logConsMap = logTableConsMap(consName.toString(), logTableName);
			if (logIndList != null && logIndList.size() > 0 || logConsMap != null && logConsMap.size() > 0) {
				logTableService.updateLogTablePKData(logTableName, seqBuff.toString());
				// Called only for partitioned tables' history, between filling key data and adding
				// the index and key.
				logTableService.updateLogDataCode(logTableName);
				updateTableIndexAndCons(logTableService, logTableName, logIndList, logConsMap);
			}
			if (!isSameDB) {
				logTableService.grandOperRight(logTableName, busDBUserName);
				busTableService.createSynonym(partiName, logBuff.toString());
				ISequenceService logsynSeqService = new SequenceService(appCode, currVersion,
						"dbservice001");
				logsynSeqService.createSynonym(seqBuff.toString(), seqBuff.toString());
			} 
			busTableService.updateVersion(partiName, "PARTITION");
		}
		logger.log("************结束更新数据库对象（分区表）******************");

		// 更新函数
		logger.log("************开始更新数据库对象（函数）******************");
		// Dependency maps from dataMap are handed to each routine service along with the objects
		// to rebuild.
		IFunctionService funService = new FunctionService(appCode, currVersion,
				(Map) dataMap.get("DependenceFunction"));
		List<FunInfo> funInfoList = (List<FunInfo>) dataMap.get("FunInfo");
		if (funInfoList != null && funInfoList.size() > 0) {
			funService.updateFuntion(funInfoList);
		}
		logger.log("************结束更新数据库对象（函数）******************");

		// 更新视图
		logger.log("************开始更新数据库对象（视图）******************");
		List<ViewInfo> viewInfoList = (List<ViewInfo>) dataMap.get("ViewInfo");
		IViewService viewService = new ViewService(appCode, currVersion,
				(Map) dataMap.get("DependenceView"));
		if (viewInfoList != null && viewInfoList.size() > 0) {
			viewService.updateView(viewInfoList);
		}
		logger.log("************结束更新数据库对象（视图）******************");

		// 更新存储过程
		logger.log("************开始更新数据库对象（存储过程）******************");
		IProcedureService proService = new ProcedureService(appCode, currVersion, (Map) dataMap.get("DependenceProcedure"));
		List<ProInfo> proInfoList = (List<ProInfo>) dataMap.get("ProInfo");
		if (proInfoList != null && proInfoList.size() > 0) {
			proService.updateProcedure(proInfoList);
		}
		logger.log("************结束更新数据库对象（存储过程）******************");
	}

	/**
	 * 删除所有的备份表
	 */
	public void dropBkupTable() {
		// Backup tables are dropped only in the business pool.
		ITableService busTableService = new TableService("dbservice001");
		busTableService.dropBkupTable();
	}

	/**
	 * 删除所有的临时表
	 */
	public void dropTEMPTBTable() {
		// Temporary tables are dropped in both the business and log pools.
		ITableService busTableService = new TableService("dbservice001");
		busTableService.dropTEMPTBTable();
		ITableService logTableService = new TableService("logUser");
		logTableService.dropTEMPTBTable();
	}
	
	/**
	 * Creates the update-record table in the business pool through the table service.
	 */
	public void createUPRecordTable() {
		ITableService tableService = new TableService("dbservice001");
		tableService.createUPRecordTable();
	}
	

	/**
	 * An existing table with no missing or differing columns is left alone. Without backup,
	 * columns are altered in place. With backup, the current column list is read before the
	 * rename, the table is recreated from it, the rows are copied, and then the missing and
	 * differing columns are applied. A table that does not exist is created from lackColList,
	 * which then holds its full column set, and rows are copied in when TBRename has a non-empty
	 * entry for it.
	 */
	private void updateTable(ITableService tableService, String tableName, 
			List<ColumnInfo> lackColList, List<ColumnInfo> diffColList, boolean isBackup, boolean isTempTable) {
		if (tableService.compareTable(tableName)) {//update column
			if ((lackColList == null || lackColList.size() <= 0) && (diffColList == null || diffColList.size() <= 0)) {
				return;
			}
			if (!isBackup) {
				tableService.updateColumn(tableName, lackColList, diffColList);//update column
			} else {//backup table
				// Read before reNameTable while tableName still refers to the original table.
				List<ColumnInfo> colList = tableService.getBkupColumnInfos(tableName);
				tableService.reNameTable(tableName);// rename the old table
				Collections.sort(colList);
				tableService.createNewTable(tableName, colList, isTempTable);// create the new table
				tableService.insertDataToTable(tableName);//insert old data to new table
				tableService.updateColumn(tableName, lackColList, diffColList);//update column
			}
		} else {//create table
			tableService.createNewTable(tableName, lackColList, isTempTable);// create table
			// insert old data to new table if a rename entry exists for the table
			Map<String, String> tbMap = TBRename.getMap(tableName);
			if (tbMap != null && tbMap.get(tableName) != null && !"".equalsIgnoreCase(tbMap.get(tableName))) {
				tableService.insertDataToTable(tableName);
			}
		}
	}

	/**
	 * Builds one unique, non-partitioned index entry on ID_DATA_CODE at position 1 for a history
	 * table.
	 */
	private List<IndexInfo> logTableIndList(String indName, String tableName) {
		List<IndexInfo> list = new ArrayList<>();
		IndexInfo info = new IndexInfo(); 
		info.setC_COLUMN_NAME("ID_DATA_CODE");
		info.setC_COLUMN_POSITION("1");
		info.setC_GLOBAL_STATUS("NO");
		info.setC_INDEX_NAME(indName);
		info.setC_PARTITIONED("NO");
		info.setC_TABLE_NAME(tableName);
		info.setC_UNIQUE_TYPE("UNIQUE");
		list.add(info);
		return list;
	}
	/**
	 * Builds a one-entry map keyed by the constraint name, holding a single type P constraint on
	 * ID_DATA_CODE at position 1.
	 */
	private Map<String, List<ConstrInfo>> logTableConsMap(String consName, String tableName) {
		Map<String, List<ConstrInfo>> map = new HashMap<>();
		List<ConstrInfo> list = new ArrayList<>();
		ConstrInfo info = new ConstrInfo();
		info.setC_CONSTRAINT_NAME(consName.toString());
		info.setC_TABLE_NAME(tableName);
		info.setC_COLUMN_NAME("ID_DATA_CODE");
		info.setC_CONSTRAINT_TYPE("P");
		info.setC_COLUMN_POSITION("1");
		list.add(info);
		map.put(consName.toString(), list);
		return map;
	}

	/**
	 * Failures are logged and swallowed. If updateIndex throws, updateConstr is not attempted for
	 * that table, and the caller still goes on to record the version.
	 */
	private void updateTableIndexAndCons(ITableService tableService, String tableName,
			List<IndexInfo> indexInfoList, Map<String, List<ConstrInfo>> consMap) {
		try {
			if (indexInfoList != null && indexInfoList.size() > 0) {
				tableService.updateIndex(tableName, indexInfoList);
			}
			if (consMap != null && consMap.size() > 0) {
				tableService.updateConstr(tableName, consMap);
			}
		} catch (Exception e) {
			logger.log("更新表或者约束失败：" + e.getMessage(), e);
		}
	}

	/**
	 * Fixed history-sequence settings: starts at 1, steps by 1, does not cycle, is unordered,
	 * caches 5, and has a large fixed maximum.
	 */
	private SequenceInfo logSequence(String sequName) {
		SequenceInfo seq = new SequenceInfo();
		seq.setC_SEQUENCE_NAME(sequName);
		seq.setC_MIN_VALUE("1");
		seq.setC_MAX_VALUE("9999999999999999999999999999");
		seq.setC_INCREMENT_BY("1");
		seq.setC_CYCLE_FLAG("N");
		seq.setC_ORDER_FLAG("N");
		seq.setC_LASE_NUMBER("1");
		seq.setC_CACHE_SIZE("5");
		return seq;
	}

	private String getBusDBUserName() {
		DbPool busPool = DbPoolFactory.getInstance().getPool("dbservice001");
		Map<String, String> busMap = new HashMap<>();
		// Property names are enum constants stored by their name(), so the key USER matches the
		// constant of that name.
		for (Property pro : busPool.getDs().getProperty()) {
			busMap.put(pro.getName().name(), pro.getValue());
		}
		// Returns null if the business pool has no USER property.
		String userName = busMap.get("USER");
		return userName;
	}
}
