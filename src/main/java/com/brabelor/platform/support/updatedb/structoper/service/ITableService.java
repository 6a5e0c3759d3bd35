/*
 * Declares table-level schema operations keyed mostly by table name: comparing tables, working out
 * missing and differing columns, constraints, indexes and partitions, creating, renaming and
 * dropping tables, reading backup metadata, copying data, and granting rights. The signatures
 * chain into each other: lackColumn and diffColumn return ColumnInfo lists in the shape
 * updateColumn takes, getConstrByTable returns the map updateConstr takes, and lackParti returns
 * the PartiInfo list updateParti takes.
 */
package com.brabelor.platform.support.updatedb.structoper.service;

import com.brabelor.platform.support.updatedb.structoper.pojo.ColumnInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ConstrInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.IndexInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiColInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiTypeInfo;

import java.util.List;
import java.util.Map;

public interface ITableService {
	boolean compareTable(String tableName);
	
	/**
	 * lackColumn and diffColumn take the same four strings: the live table, its backup table, a
	 * user name and a status.
	 */
	List<ColumnInfo> lackColumn(String tableName, String bkupTableName, String userName, String status);
	
	List<ColumnInfo> diffColumn(String tableName, String bkupTableName, String userName, String status);
	
	void updateColumn(String tableName, List<ColumnInfo> lackColumn, List<ColumnInfo> diffColumn);
	
	void createNewTable(String tableName, List<ColumnInfo> columnList, boolean isLogTable);
	
	Map<String, List<ConstrInfo>> getConstrByTable(String tableName, String userName, String status);
	
	void updateConstr(String tableName, Map<String, List<ConstrInfo>> constrMap);
	
	void updateIndex(String tableName, List<IndexInfo> indexList);
	
	void updateVersion(String tableName, String version);
	
	Map<String, String> getUnUpdatedObject(String userCode, String version);
	
	List<PartiInfo> lackParti(String userName, String status);
	
	void updateParti(String tableName, List<PartiInfo> lackPartiList, String status);
	
	/**
	 * Partition metadata arrives in two forms here: a PartiInfo list and a String-keyed map of
	 * PartiColInfo lists, alongside the table's columns.
	 */
	void createParti(String tableName, List<ColumnInfo> columnInfoList, List<PartiInfo> partiInfoList, Map<String, List<PartiColInfo>> partiColInfoMap, String status);
	
	void updatePartiIndex(String tableName, List<IndexInfo> indexList, List<PartiColInfo> partiColInfoList, List<PartiInfo> partiInfoList, String status);
	
	void reNameTable(String tableName);
	
	void dropBkupTable();
	
	void dropTEMPTBTable();
	
	/**
	 * Each getBkup method takes only a table name and returns one kind of metadata: columns,
	 * partitions, partition columns or partition types.
	 */
	List<ColumnInfo> getBkupColumnInfos(String tableName);
	
	List<PartiInfo> getBkupPartiInfo(String tableName);
	
	List<PartiColInfo> getBkupPartiColInfo(String tableName);
	
	List<PartiTypeInfo> getBkupPartiTypeInfo(String tableName);
	
	void insertDataToTable(String tableName);
	
	void reNamePartionTable(String tableName);
	
	void createSynonym(String realName,String aliasName);
	
	void createUPRecordTable();
	
	void updateLogTablePKData(String tableName, String status);
	
	void updateLogDataCode(String tableName);
	
	void grandOperRight(String tableName, String userName);
	
	void dropTable(String tableName);
}
