/*
 * Wraps one TableDao with the upgrade steps for a table. It builds the names of the app-specific
 * metadata tables by joining the app code and a suffix. It regroups index rows into maps keyed by
 * index name before handing them on, and passes the inherited version value into the DAO's writes.
 * Callers drive the order: the lookup methods (compareTable, lackColumn, diffColumn, lackParti,
 * getConstrByTable and the backup readers) supply the lists that the update, create and rename
 * methods then apply. Both constructors open the DAO on the named pool from DbPoolFactory.
 */
package com.brabelor.platform.support.updatedb.structoper.service.impl;

import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.platform.support.updatedb.structoper.dao.CommonSqlBuilder;
import com.brabelor.platform.support.updatedb.structoper.dao.PartiInfoTableName;
import com.brabelor.platform.support.updatedb.structoper.dao.TableDao;
import com.brabelor.platform.support.updatedb.structoper.pojo.ColumnInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ConstrInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.IndexInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiColInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiTypeInfo;
import com.brabelor.platform.support.updatedb.structoper.service.ITableService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * <p>Description: 表格检查服务类</p>
 *
 */
public class TableService extends CommonService implements ITableService {
    /**
     * Created once in a constructor and used by every method; it is never reassigned afterwards.
     */
    private TableDao tableDao = null;

    public TableService(String appCode,String currVersion,String dbServerName){
        super(appCode,currVersion);
        //取到升级表连接池进行初始化
        tableDao= new TableDao(DbPoolFactory.getInstance().getPool(dbServerName), new CommonSqlBuilder(),appCode,dbServerName);
    }

    /**
     * Builds the DAO from a pool and a null second argument and names no superclass constructor.
     * The methods that forward version or dbOBJTbName therefore get whatever CommonService's
     * no-argument constructor leaves in them.
     */
    public TableService(String dbServerName){
        //从新数据源获取连接
        tableDao = new TableDao(DbPoolFactory.getInstance().getPool(dbServerName),null);
    }

    public boolean compareTable(String tableName) {
        return tableDao.compareTable(tableName);
    }

    public List<ColumnInfo> lackColumn(String appCode,String tableName, String busTableName,String colTb) {
        // The metadata table name is a plain concatenation with no separator, e.g. appCode "ta"
        // and colTb "_col" give "ta_col".
        String columnTableName = appCode + colTb;
        return tableDao.lackColumn(columnTableName,tableName,busTableName);
    }

    public List<ColumnInfo> diffColumn(String appCode,String tableName, String busTableName,String colTb) {
        String columnTableName = appCode + colTb;
        return tableDao.diffColumn(columnTableName,tableName,busTableName);
    }

    public List<PartiInfo> lackParti(String appCode, String tableName) {
        // Unlike the column lookups, the suffix here is fixed to the userInfo entry of
        // PartiInfoTableName rather than passed in by the caller.
        String partiTableName = appCode + PartiInfoTableName.userInfo.toString();
        return tableDao.lackParti(partiTableName, tableName);
    }
    /**
     * 创建表
     *
     * @param tableName
     *            表名
     * @param columnInfoList
     *            列信息
     * @param isTempTable
     *            是否为临表
     */
    public void createNewTable(String tableName, List<ColumnInfo> columnInfoList,boolean isTempTable) {
        tableDao.createNewTable(tableName, columnInfoList,version,isTempTable);
    }

    /**
     * 表格字段升级 包括缺少字段，和字段类型不一致进行更新
     *
     * @param tableName
     *            表名
     * @param lackColList
     *            缺少字段信息
     * @param diffColList
     *            字段类型不一致信息
     */
    public void updateColumn(String tableName, List<ColumnInfo> lackColList,
            List<ColumnInfo> diffColList) {
        // Missing columns are added before differing columns are altered, and both calls get the
        // same version.
        tableDao.updateLackColumn(tableName, lackColList,version);
        tableDao.updateDiffColumn(tableName, diffColList,version);
    }

    /**
     * 表格索引升级
     *
     * @param tableName
     *            表名
     * @param indexInfoList
     *            升级库索引信息
     */
    public void updateIndex(String tableName, List<IndexInfo> indexInfoList) {
        // 按索引名分组。 key - indexName，value - List<IndexInfo>
        Map<String, List<IndexInfo>> indexMap = new HashMap<String, List<IndexInfo>>();
        // Groups rows by index name and keeps the input order within each group. For example, rows
        // (IDX_A,c1), (IDX_A,c2), (IDX_B,c1) give IDX_A→[c1,c2] and IDX_B→[c1]. HashMap gives no
        // order across names, rows with a null name share the null key, and an empty input still
        // passes an empty map to the DAO.
        for (IndexInfo indexInfo : indexInfoList) {
            String indexName = indexInfo.getC_INDEX_NAME();
            if (indexMap.containsKey(indexName)) {
                indexMap.get(indexName).add(indexInfo);
            } else {
                List<IndexInfo> indexList = new ArrayList<IndexInfo>();
                indexList.add(indexInfo);
                indexMap.put(indexName, indexList);
            }
        }
        // 索引更新
        tableDao.updateIndex(tableName, indexMap,version);
    }

    /**
     * 更新分区索引信息
     *
     * @param tableName
     *            表名
     * @param indexInfoList
     *            索引信息
     * @param partiColList
     *            分区字段信息
     * @param partiInfoList
     *            分区信息
     * @param partiType
     *            分区类型
     */
    public void updatePartiIndex(String tableName,
            List<IndexInfo> indexInfoList, List<PartiColInfo> partiColList,
            List<PartiInfo> partiInfoList, String partiType) {
        Map<String, List<IndexInfo>> ordindMap = new HashMap<String, List<IndexInfo>>();
        Map<String, List<IndexInfo>> locindMap = new HashMap<String, List<IndexInfo>>();
        Map<String, List<IndexInfo>> gloindMap = new HashMap<String, List<IndexInfo>>();
        for (IndexInfo indexInfo : indexInfoList) {
            String indexName = indexInfo.getC_INDEX_NAME();
            String isGlobal = indexInfo.getC_GLOBAL_STATUS(); // 是否为全局索引
            String isPartition = indexInfo.getC_PARTITIONED(); // 是否为分区索引
            // The literals sit on the left of equalsIgnoreCase, so null flags never throw. A
            // partitioned index goes to LOCAL when the global flag is NO and to GLOBAL when it is
            // YES. Any non-partitioned index, or a partitioned one whose global flag is null or
            // some other value, falls through to ORDINARY.
            if ("NO".equalsIgnoreCase(isGlobal)
                    && "YES".equalsIgnoreCase(isPartition)) {
                // 本地分区索引
                if (locindMap.containsKey(indexName)) {
                    locindMap.get(indexName).add(indexInfo);
                } else {
                    List<IndexInfo> indexList = new ArrayList<IndexInfo>();
                    indexList.add(indexInfo);
                    locindMap.put(indexName, indexList);
                }
            } else if ("YES".equalsIgnoreCase(isGlobal)
                    && "YES".equalsIgnoreCase(isPartition)) {
                // 全局分区索引
                if (gloindMap.containsKey(indexName)) {
                    gloindMap.get(indexName).add(indexInfo);
                } else {
                    List<IndexInfo> indexList = new ArrayList<IndexInfo>();
                    indexList.add(indexInfo);
                    gloindMap.put(indexName, indexList);
                }
            } else {
                // 普通索引
                if (ordindMap.containsKey(indexName)) {
                    ordindMap.get(indexName).add(indexInfo);
                } else {
                    List<IndexInfo> indexList = new ArrayList<IndexInfo>();
                    indexList.add(indexInfo);
                    ordindMap.put(indexName, indexList);
                }
            }
        }
        // 将索引信息按照不同的索引分区重新组装
        Map<String, Map<String, List<IndexInfo>>> indMap = new HashMap<String, Map<String, List<IndexInfo>>>();
        // All three keys are always present, each holding a possibly empty map grouped by index
        // name in the same way as updateIndex.
        indMap.put("ORDINARY", ordindMap);
        indMap.put("LOCAL", locindMap);
        indMap.put("GLOBAL", gloindMap);

        tableDao.updatePartiIndex(tableName, indMap, partiColList, partiInfoList,
                partiType,version);
    }

    /**
     * 得到表对应的约束信息
     *
     * @param tableName
     *            表名
     * @return 约束信息
     */
    public Map<String, List<ConstrInfo>> getConstrByTable(String appCode, String tableName,String consTB) {
        String consTableName = appCode + consTB;
        return tableDao.getConstrByTable(consTableName, tableName);
    }

    /**
     * 升级约束
     *
     * @param tableName
     *            表名
     */
    public void updateConstr(String tableName,
            Map<String, List<ConstrInfo>> map) {

        tableDao.updateConstr(tableName, map,version);

    }

    /**
     * 分区升级
     *
     * @param tableName
     *            表名
     * @param lackPartiList
     *            新增的分区
     * @param partiType
     *            分区类型
     */
    public void updateParti(String tableName, List<PartiInfo> lackPartiList,
            String partiType) {
        tableDao.updateParti(tableName, lackPartiList, partiType,version);

    }

    /**
     * 创建分区表及分区相关信息
     *
     * @param tableName
     *            表名
     * @param lackColList
     *            新增表字段
     * @param lackPartiList
     *            分区信息
     * @param partiColMap
     *            分区字段信息
     * @param partiType
     *            分区类型
     */
    public void createParti(String tableName, List<ColumnInfo> lackColList,
            List<PartiInfo> lackPartiList, Map<String,List<PartiColInfo>> partiColMap, String partiType) {
        tableDao.createPartiTable(tableName, lackColList, lackPartiList,
                partiColMap, partiType,version);
    }


    public void updateVersion(String objectName, String objectType) {
        // Records the object in the table named by the inherited dbOBJTbName with the current
        // version and an empty last argument.
        tableDao.updateVersion(dbOBJTbName,objectName,objectType,version,"");

    }

    /**
     * Compares against the version given as an argument, not the inherited version field.
     */
    public Map<String, String> getUnUpdatedObject(String objectType,String currVersion) {
        return tableDao.getUnUpdatedObject(dbOBJTbName,objectType,currVersion);
    }

    /**
     * 重命名表 改造成临时表TB后端
     * @param tableName 需要重命名的表
     */
    public void reNameTable(String tableName) {
        // Does nothing unless compareTable returns true for the name, so the call is a no-op for a
        // table that check rejects.
        if(tableDao.compareTable(tableName)){
            //先重命名索引
            tableDao.reNameIndex(tableName, version);
            //约束重命名
            tableDao.reNamePKConstr(tableName, version);
            //表重命名
            tableDao.reNameTable(tableName, version);
        }
    }

    /**
     * 表升级描述： 删除临时表TB后端
     */
    public void dropTEMPTBTable(){
        tableDao.dropTEMPTBTable();
    }

    /**
     * 表升级描述：删除备份表bkup后端数据
     */
    public void dropBkupTable() {
         tableDao.dropBkupTable();
     }

    public List<ColumnInfo> getBkupColumnInfos(String tableName) {
        return tableDao.getBkupColumnInfos(tableName);
    }

    public List<PartiInfo> getBkupPartiInfo(String tableName) {
        return tableDao.getBkupPartiInfo(tableName);
    }

    public List<PartiColInfo> getBkupPartiColInfo(String tableName) {
        return tableDao.getBkupPartiColInfo(tableName);
    }

    public List<PartiTypeInfo> getBkupPartiTypeInfo(String tableName) {
        return tableDao.getBkupPartiTypeInfo(tableName);
    }

    public void insertDataToTable(String tableName) {
        tableDao.insertDataToTable(tableName);
    }

    public void reNamePartionTable(String tableName) {
        // Uses the same guard and order as reNameTable, with partitions renamed after the
        // primary-key constraint and before the table itself.
        if (tableDao.compareTable(tableName)) {
            // 先重命名索引
            tableDao.reNameIndex(tableName, version);
            // 约束重命名
            tableDao.reNamePKConstr(tableName, version);
            // 重命名分区信息
            tableDao.reNamePartion(tableName, version);
            // 表重命名
            tableDao.reNameTable(tableName, version);
        }
    }

    public void createSynonym(String realName, String aliasName) {
        tableDao.createSynonym(realName, aliasName,version);
    }

    public void createUPRecordTable() {
        tableDao.createUPRecordTable();
    }

    public void updateLogTablePKData(String tbName, String seqName) {
        tableDao.updateLogTablePKData(tbName, seqName);
    }

    public void updateLogDataCode(String name) {
        tableDao.updateLogDataCode(name);
    }

    public void grandOperRight(String tableName,String userName) {
        tableDao.grandOperRight(tableName, userName);
    }

    public void dropTable(String tableName) {
        tableDao.dropTable(tableName);
    }

}
