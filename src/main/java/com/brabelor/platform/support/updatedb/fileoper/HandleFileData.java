/*
 * Builds the schema-upgrade data set for one application from a versioned zip archive. The archive
 * is unpacked into a directory of XML files, and each file is read into an XMLRoot with JAXB.
 * DBInfo.xml, AliasInfo.xml and DependenceInfo.xml are read first, because the DBInfo pass fills a
 * set of lowercase object names that belong to the given app code. Every other file is then
 * parsed, and its column, index, constraint, sequence, procedure, function, view, type and
 * partition rows are kept only if their object name is in that set. Results go into the caller's
 * dataMap under fixed string keys, and missing sections finally get empty defaults.
 */
package com.brabelor.platform.support.updatedb.fileoper;

import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.util.JAXBProcessor;
import com.brabelor.framework.api.util.JsonUtil;
import com.brabelor.platform.support.updatedb.consoper.DBUpdateCons;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.AliasInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.ColumnInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.ConstrInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DBInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DependenceFunction;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DependenceFunctions;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DependenceInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DependenceProcedure;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DependenceProcedures;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DependenceView;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.DependenceViews;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.FunInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.IndexInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.PartiColInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.PartiInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.PartiTypeInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.ProInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.SequenceInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.TypeInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.ViewInfoElement;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.XMLRoot;
import com.brabelor.platform.support.updatedb.structoper.pojo.AliasInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ColumnInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ConstrInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.DBInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.FunInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.IndexInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiColInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.PartiTypeInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ProInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.SequenceInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.TypeInfo;
import com.brabelor.platform.support.updatedb.structoper.pojo.ViewInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds no per-import state beyond its helpers; the object-name set lives inside each importFile
 * call, so one instance can serve repeated imports one after another.
 */
public class HandleFileData {

    /**
     * unMarshal is given a fresh XMLRoot as a template together with the file, and its result is
     * cast back to XMLRoot.
     */
    private JAXBProcessor jproc = new JAXBProcessor();
    private Logger logger = LogManager.getLogger(HandleFileData.class);

    /**
     * Fills dataMap in place and returns nothing. The archive name and extract directory are both
     * the base path plus version: for version "v2" the archive is base + "v2.zip" and its contents
     * go to base + "v2". appCode is compared case-insensitively against each DBInfo row's app
     * code.
     */
    public void importFile(Map<String, Object> dataMap, String appCode, String version) throws YssException {

        String zipPath = DBUpdateCons.XML_FILE_PATH + version;
        try{
            // Any exception from unpacking is logged and rethrown as an unchecked
            // IllegalStateException, not as the declared YssException, so callers that catch only
            // YssException will not see it.
            UnZip(zipPath + ".zip", zipPath);
        }catch(Exception e){
            logger.error(e.toString());
            // 解压出错时不能用残缺或旧的文件继续导入
            throw new IllegalStateException("解压升级包失败：" + zipPath, e);
        }


        // If the directory does not exist, no XML is parsed and dataMap only receives the empty
        // defaults from initDataMap.
        File file = new File(zipPath);
        if (file.exists() && file.isDirectory()) {
            // listFiles gives no guaranteed order. Each section found replaces the whole dataMap
            // entry, so if two files carry the same section, the file listed last wins.
            File[] files = file.listFiles();
            if (files != null) {
                // Used as a set: key and value are the same lowercase object name. It is filled
                // only by the DBInfo pass and read by every filter in the second pass.
                Map<String, String> objNameMap = new HashMap<String, String>();

                // This pass must finish before the next one. Without a DBInfo.xml the name set
                // stays empty, and every row in the second pass is dropped, leaving empty
                // collections for the sections present.
                for (File xmlFile : files) {
                    // File names match regardless of case, so "dbinfo.XML" is treated as
                    // DBInfo.xml.
                    if ("DBInfo.xml".equalsIgnoreCase(xmlFile.getName()) || "AliasInfo.xml".equalsIgnoreCase(xmlFile.getName()) || "DependenceInfo.xml".equalsIgnoreCase(xmlFile.getName())) {
                        XMLRoot xmlRoot = new XMLRoot();
                        xmlRoot = (XMLRoot) jproc.unMarshal(xmlRoot, xmlFile);
                        if ("DBInfo.xml".equalsIgnoreCase(xmlFile.getName())) {
                            parseDBInfoData(xmlRoot, dataMap, appCode, objNameMap);
                        } else if ("AliasInfo.xml".equalsIgnoreCase(xmlFile.getName())) {
                            parseAliasData(xmlRoot, dataMap);
                        } else if ("DependenceInfo.xml".equalsIgnoreCase(xmlFile.getName())) {
                            parseDependenceData(xmlRoot, dataMap);
                        }
                    }
                }
                // The second pass handles every other entry in the directory and skips the three
                // files already read.
                for (File xmlFile : files) {
                    if ("DBInfo.xml".equalsIgnoreCase(xmlFile.getName()) || "AliasInfo.xml".equalsIgnoreCase(xmlFile.getName()) || "DependenceInfo.xml".equalsIgnoreCase(xmlFile.getName())) {
                        continue;
                    }
                    XMLRoot xmlRoot = new XMLRoot();
                    xmlRoot = (XMLRoot) jproc.unMarshal(xmlRoot, xmlFile);
                    // All sections of this file are merged into dataMap through the shared name
                    // set.
                    parseData(xmlRoot, dataMap, objNameMap);

                }
            }
        }
        // Runs after both passes, so it only supplies empty containers for keys that no file
        // provided.
        initDataMap(dataMap);


    }

    /**
     * Puts an empty container under each listed key whose value is absent or null, and never
     * replaces an existing value. DBInfo, AliasInfo, PartiInfo, PartiInfoMap and TypeInfoMap get
     * no default, so readers of those keys must handle null.
     */
    private void initDataMap(Map<String, Object> dataMap) {
        if (dataMap.get("ColumnInfo") == null) {
            dataMap.put("ColumnInfo", new ArrayList<ColumnInfo>());
        }

        if (dataMap.get("IndexInfo") == null) {
            // Index data is a map from lowercase table name to its index rows, the same shape
            // reBuildIndexData produces.
            dataMap.put("IndexInfo", new HashMap<String, List<IndexInfo>>());
        }

        if (dataMap.get("ConstrInfo") == null) {
            dataMap.put("ConstrInfo", new ArrayList<ConstrInfo>());
        }

        if (dataMap.get("SequenceInfo") == null) {
            dataMap.put("SequenceInfo", new ArrayList<SequenceInfo>());
        }

        if (dataMap.get("ProInfo") == null) {
            dataMap.put("ProInfo", new ArrayList<ProInfo>());
        }

        if (dataMap.get("FunInfo") == null) {
            dataMap.put("FunInfo", new ArrayList<FunInfo>());
        }

        if (dataMap.get("ViewInfo") == null) {
            dataMap.put("ViewInfo", new ArrayList<ViewInfo>());
        }

        if (dataMap.get("TypeInfo") == null) {
            dataMap.put("TypeInfo", new ArrayList<TypeInfo>());
        }

        if (dataMap.get("ColumnInfo") == null) {
            dataMap.put("ColumnInfo", new ArrayList<ColumnInfo>());
        }

        if (dataMap.get("ColumnInfo") == null) {
            dataMap.put("ColumnInfo", new HashMap<String, List<ColumnInfo>>());
        }

        if (dataMap.get("PartiTypeInfo") == null) {
            dataMap.put("PartiTypeInfo", new HashMap<String, List<PartiTypeInfo>>());
        }

        if (dataMap.get("PartiColInfo") == null) {
            dataMap.put("PartiColInfo", new HashMap<String, List<PartiColInfo>>());
        }

        if (dataMap.get("DependenceView") == null) {
            dataMap.put("DependenceView", new HashMap<String, List<DependenceView>>());
        }

        if (dataMap.get("DependenceFunction") == null) {
            dataMap.put("DependenceFunction", new HashMap<String, List<DependenceFunction>>());
        }

        if (dataMap.get("DependenceProcedure") == null) {
            dataMap.put("DependenceProcedure", new HashMap<String, List<DependenceProcedure>>());
        }

    }

    /**
     * Leaves the DBInfo key unset when the element is missing or has no rows. Otherwise it stores
     * the app's rows and fills objNameMap as a side effect.
     */
    private void parseDBInfoData(XMLRoot xmlRoot, Map<String, Object> dataMap, String appCode, Map<String, String> objNameMap) {
        DBInfoElement dbInfoElement = xmlRoot.getdBInfoElement();
        if (dbInfoElement == null || dbInfoElement.getDataList() == null || dbInfoElement.getDataList().size() <= 0)
            return;
        List<DBInfo> dbInfoList = getDBInfoData(dbInfoElement);
        // For appCode "fa", rows with app codes "FA" and "ta" keep only the first; its object name
        // "T_Foo" enters the set as "t_foo".
        List<DBInfo> list = reBuildDBInfoData(dbInfoList, appCode, objNameMap);
        dataMap.put("DBInfo", list);
    }

    /**
     * Stores a map from lowercase alias name to lowercase real name, or nothing when the element
     * is missing or empty.
     */
    private void parseAliasData(XMLRoot xmlRoot, Map<String, Object> dataMap) {
        AliasInfoElement aliasInfoElement = xmlRoot.getAliasInfoElement();
        if (aliasInfoElement == null || aliasInfoElement.getDataList() == null || aliasInfoElement.getDataList().size() <= 0)
            return;
        List<AliasInfo> aliasInfoList = getAliasInfoData(aliasInfoElement);
        Map<String, String> aliasMap = new HashMap<>();
        for (AliasInfo aliasInfo : aliasInfoList) {
            // A null alias or real name throws NullPointerException here. When an alias repeats,
            // its last row wins.
            aliasMap.put(aliasInfo.getAliasName().toLowerCase(), aliasInfo.getRealName().toLowerCase());
        }
        dataMap.put("AliasInfo", aliasMap);
    }

    /**
     * Unlike the other parsers, this one stores all three maps, possibly empty, whenever the
     * dependence element exists at all. Names are kept in their original case, lists are stored as
     * given, and a repeated name keeps its last list.
     */
    private void parseDependenceData(XMLRoot xmlRoot, Map<String, Object> dataMap) {
        DependenceInfoElement dependenceInfoElement = xmlRoot.getDependenceInfoElement();
        if (dependenceInfoElement == null) {
            return;
        }
        Map<String, List<String>> viewMap = new HashMap<>();
        Map<String, List<String>> functionMap = new HashMap<>();
        Map<String, List<String>> procedureMap = new HashMap<>();
        
        DependenceFunctions functions = dependenceInfoElement.getDependenceFunctions();
        if (functions != null && functions.getDataList() != null) {
            for (DependenceFunction function : functions.getDataList()) {
                List<String> list = function.getDataList();
                functionMap.put(function.getName(), list);
            }
        }
        DependenceViews views = dependenceInfoElement.getDependenceViews();
        if (views != null && views.getDataList() != null) {
            for (DependenceView view : views.getDataList()) {
                List<String> list = view.getDataList();
                viewMap.put(view.getName(), list);
            }
        }
        DependenceProcedures procedures = dependenceInfoElement.getDependenceProcedures();
        if (procedures != null && procedures.getDataList() != null) {
            for (DependenceProcedure procedure : procedures.getDataList()) {
                List<String> list = procedure.getDataList();
                procedureMap.put(procedure.getName(), list);
            }
        }
        
        dataMap.put("DependenceView", viewMap);
        dataMap.put("DependenceFunction", functionMap);
        dataMap.put("DependenceProcedure", procedureMap);
    }

    /**
     * A file may carry any subset of sections. Each non-empty section is converted, filtered by
     * objNameMap and replaces its dataMap entry, while absent or empty sections leave the existing
     * entry alone.
     */
    private void parseData(XMLRoot xmlRoot, Map<String, Object> dataMap, Map<String, String> objNameMap) {
        ColumnInfoElement columnInfoElement = xmlRoot.getColumnInfoElement();
        if (columnInfoElement != null && columnInfoElement.getDataList() != null && columnInfoElement.getDataList().size() > 0) {
            List<ColumnInfo> columnInfoList = getColumnInfoData(columnInfoElement);
            List<ColumnInfo> columnList = reBuildColumnData(columnInfoList, objNameMap);
            // The stored list holds only columns of tables named in DBInfo, in file order.
            dataMap.put("ColumnInfo", columnList);
        }
        IndexInfoElement indexInfoElement = xmlRoot.getIndexInfoElement();
        if (indexInfoElement != null && indexInfoElement.getDataList() != null && indexInfoElement.getDataList().size() > 0) {
            List<IndexInfo> indexInfoList = getIndexInfoData(indexInfoElement);
            Map<String, List<IndexInfo>> indexMap = reBuildIndexData(indexInfoList, objNameMap);
            dataMap.put("IndexInfo", indexMap);
        }
        ConstrInfoElement constrInfoElement = xmlRoot.getConstrInfoElement();
        if (constrInfoElement != null && constrInfoElement.getDataList() != null && constrInfoElement.getDataList().size() > 0) {
            List<ConstrInfo> constrInfoList = getConstrInfoData(constrInfoElement);
            List<ConstrInfo> constrList = reBuildConstrInfoData(constrInfoList, objNameMap);
            dataMap.put("ConstrInfo", constrList);
        }

        SequenceInfoElement sequInfoElement = xmlRoot.getSequenceInfoElement();
        if (sequInfoElement != null && sequInfoElement.getDataList() != null && sequInfoElement.getDataList().size() > 0) {
            List<SequenceInfo> sequenceInfoList = getSequenceInfoData(sequInfoElement);
            List<SequenceInfo> sequenceList = reBuildSequenceInfoData(sequenceInfoList, objNameMap);
            dataMap.put("SequenceInfo", sequenceList);
        }

        ProInfoElement proInfoElement = xmlRoot.getProInfoElement();
        if (proInfoElement != null && proInfoElement.getDataList() != null && proInfoElement.getDataList().size() > 0) {
            List<ProInfo> proInfoList = getProInfoData(proInfoElement);
            List<ProInfo> proList = reBuildProInfoData(proInfoList, objNameMap);
            dataMap.put("ProInfo", proList);
        }

        FunInfoElement funInfoElement = xmlRoot.getFunInfoElement();
        if (funInfoElement != null && funInfoElement.getDataList() != null && funInfoElement.getDataList().size() > 0) {
            List<FunInfo> funInfoList = getFunInfoData(funInfoElement);
            List<FunInfo> funList = reBuildFunInfoData(funInfoList, objNameMap);
            dataMap.put("FunInfo", funList);
        }
        ViewInfoElement viewInfoElement = xmlRoot.getViewInfoElement();
        if (viewInfoElement != null && viewInfoElement.getDataList() != null && viewInfoElement.getDataList().size() > 0) {
            List<ViewInfo> viewInfoList = getViewInfoData(viewInfoElement);
            List<ViewInfo> viewList = reBuildViewInfoData(viewInfoList, objNameMap);
            dataMap.put("ViewInfo", viewList);
        }

        TypeInfoElement typeInfoElement = xmlRoot.getTypeInfoElement();
        if (typeInfoElement != null && typeInfoElement.getDataList() != null && typeInfoElement.getDataList().size() > 0) {
            List<TypeInfo> typeInfoList = getTypeInfoData(typeInfoElement);
            // Besides returning the filtered list, this call writes TypeInfoMap directly into
            // dataMap.
            List<TypeInfo> typeList = reBuildTypeInfoData(typeInfoList, objNameMap, dataMap);
            dataMap.put("TypeInfo", typeList);
        }

        PartiInfoElement partiInfoElement = xmlRoot.getPartiInfoElement();
        if (partiInfoElement != null && partiInfoElement.getDataList() != null && partiInfoElement.getDataList().size() > 0) {
            List<PartiInfo> partiInfoList = getPartiInfoData(partiInfoElement);
            // This map is created here and filled by reBuildPartiInfoData, so one pass yields both
            // the flat list and a per-table grouping.
            Map<String, List<PartiInfo>> partiMap = new HashMap<String, List<PartiInfo>>();
            List<PartiInfo> partiList = reBuildPartiInfoData(partiInfoList, objNameMap, partiMap);
            dataMap.put("PartiInfo", partiList);
            dataMap.put("PartiInfoMap", partiMap);
        }

        PartiTypeInfoElement partiTypeInfoElement = xmlRoot.getPartiTypeInfoElement();
        if (partiTypeInfoElement != null && partiTypeInfoElement.getDataList() != null && partiTypeInfoElement.getDataList().size() > 0) {
            List<PartiTypeInfo> partiTypeInfoList = getPartiTypeInfoData(partiTypeInfoElement);
            // The partition-type section is stored as a map from lowercase table name to a single
            // partition type string.
            Map<String, String> map = reBuildPartiTypeInfoData(partiTypeInfoList, objNameMap);
            dataMap.put("PartiTypeInfo", map);
        }


        PartiColInfoElement partiColInfoElement = xmlRoot.getPartiColInfoElement();
        if (partiColInfoElement != null && partiColInfoElement.getDataList() != null && partiColInfoElement.getDataList().size() > 0) {
            List<PartiColInfo> partiColInfoList = getPartiColInfoData(partiColInfoElement);
            // Partition columns are grouped by lowercase table name.
            Map<String, List<PartiColInfo>> map = reBuildPartiColInfoData(partiColInfoList, objNameMap);
            dataMap.put("PartiColInfo", map);
        }
    }

    /**
     * Serializes the JAXB element list to JSON and reads it back as pojos, so the conversion
     * depends on the element bean and the pojo sharing property names. The other get…Data methods
     * below use the same round trip for their own types.
     */
    private List<DBInfo> getDBInfoData(DBInfoElement dbInfoElement) {
        List<DBInfo> infoList = JsonUtil.toList(JsonUtil.toString(dbInfoElement.getDataList()), DBInfo.class);
        return infoList;
    }

    private List<AliasInfo> getAliasInfoData(AliasInfoElement aliasInfoElement) {
        List<AliasInfo> infoList = JsonUtil.toList(JsonUtil.toString(aliasInfoElement.getDataList()), AliasInfo.class);
        return infoList;
    }

    private List<ColumnInfo> getColumnInfoData(ColumnInfoElement columnInfoElement) {
        List<ColumnInfo> infoList = JsonUtil.toList(JsonUtil.toString(columnInfoElement.getDataList()), ColumnInfo.class);
        return infoList;
    }

    private List<IndexInfo> getIndexInfoData(IndexInfoElement indexInfoElement) {
        List<IndexInfo> infoList = JsonUtil.toList(JsonUtil.toString(indexInfoElement.getDataList()), IndexInfo.class);
        return infoList;
    }

    private List<ConstrInfo> getConstrInfoData(ConstrInfoElement constrInfoElement) {
        List<ConstrInfo> infoList = JsonUtil.toList(JsonUtil.toString(constrInfoElement.getDataList()), ConstrInfo.class);
        return infoList;
    }

    private List<SequenceInfo> getSequenceInfoData(SequenceInfoElement sequenceElement) {
        List<SequenceInfo> infoList = JsonUtil.toList(JsonUtil.toString(sequenceElement.getDataList()), SequenceInfo.class);
        return infoList;
    }

    private List<ProInfo> getProInfoData(ProInfoElement proInfoElement) {
        List<ProInfo> infoList = JsonUtil.toList(JsonUtil.toString(proInfoElement.getDataList()), ProInfo.class);
        return infoList;
    }

    private List<FunInfo> getFunInfoData(FunInfoElement funInfoElement) {
        List<FunInfo> infoList = JsonUtil.toList(JsonUtil.toString(funInfoElement.getDataList()), FunInfo.class);
        return infoList;
    }

    private List<ViewInfo> getViewInfoData(ViewInfoElement viewInfoElement) {
        List<ViewInfo> infoList = JsonUtil.toList(JsonUtil.toString(viewInfoElement.getDataList()), ViewInfo.class);
        return infoList;
    }

    private List<TypeInfo> getTypeInfoData(TypeInfoElement typeInfoElement) {
        List<TypeInfo> infoList = JsonUtil.toList(JsonUtil.toString(typeInfoElement.getDataList()), TypeInfo.class);
        return infoList;
    }

    private List<PartiInfo> getPartiInfoData(PartiInfoElement partiInfoElement) {
        List<PartiInfo> infoList = JsonUtil.toList(JsonUtil.toString(partiInfoElement.getDataList()), PartiInfo.class);
        return infoList;
    }

    private List<PartiTypeInfo> getPartiTypeInfoData(PartiTypeInfoElement partiTypeElement) {
        List<PartiTypeInfo> infoList = JsonUtil.toList(JsonUtil.toString(partiTypeElement.getDataList()), PartiTypeInfo.class);
        return infoList;
    }

    private List<PartiColInfo> getPartiColInfoData(PartiColInfoElement partiColInfoElement) {
        List<PartiColInfo> infoList = JsonUtil.toList(JsonUtil.toString(partiColInfoElement.getDataList()), PartiColInfo.class);
        return infoList;
    }

    /**
     * Keeps rows whose app code equals appCode ignoring case, in file order. A row with a null app
     * code or object name throws NullPointerException.
     */
    private List<DBInfo> reBuildDBInfoData(List<DBInfo> dbInfoList, String appCode, Map<String, String> objNameMap) {
        List<DBInfo> list = new ArrayList<>();
        for (DBInfo dbInfo : dbInfoList) {
            String cappCode = dbInfo.getC_APP_CODE();
            if (cappCode.equalsIgnoreCase(appCode)) {
                list.add(dbInfo);
                objNameMap.put(dbInfo.getC_OBJECT_NAME().toLowerCase(), dbInfo.getC_OBJECT_NAME().toLowerCase());
            }
        }
        return list;
    }

    /**
     * The table name is lowercased only for the lookup, because objNameMap keys are lowercase. The
     * row itself keeps its original case.
     */
    private List<ColumnInfo> reBuildColumnData(List<ColumnInfo> columnList, Map<String, String> objNameMap) {
        List<ColumnInfo> list = new ArrayList<>();
        for (ColumnInfo columnInfo : columnList) {
            String tableName = columnInfo.getC_TABLE_NAME();
            if (!objNameMap.containsKey(tableName.toLowerCase()))
                continue;
            list.add(columnInfo);
        }
        return list;
    }

    /**
     * Groups rows by lowercase table name, keeping file order within each table. For rows on
     * "T_A", "t_b" and "t_a", with both tables known, the result is t_a with two rows and t_b with
     * one.
     */
    private Map<String, List<IndexInfo>> reBuildIndexData(List<IndexInfo> indexList, Map<String, String> objNameMap) {
        Map<String, List<IndexInfo>> map = new HashMap<String, List<IndexInfo>>();
        for (IndexInfo indexInfo : indexList) {
            String tableName = indexInfo.getC_TABLE_NAME().toLowerCase();
            if (!objNameMap.containsKey(tableName))
                continue;
            if (map.containsKey(tableName)) {
                map.get(tableName).add(indexInfo);
            } else {
                List<IndexInfo> list = new ArrayList<>();
                list.add(indexInfo);
                map.put(tableName, list);
            }

        }
        return map;
    }

    private List<ConstrInfo> reBuildConstrInfoData(List<ConstrInfo> constrList, Map<String, String> objNameMap) {
        List<ConstrInfo> list = new ArrayList<>();
        for (ConstrInfo constrInfo : constrList) {
            String tableName = constrInfo.getC_TABLE_NAME();
            if (!objNameMap.containsKey(tableName.toLowerCase()))
                continue;
            list.add(constrInfo);
        }
        return list;
    }

    /**
     * Sequences are filtered by their own name, so a sequence is kept only if DBInfo lists it as
     * an object of the app.
     */
    private List<SequenceInfo> reBuildSequenceInfoData(List<SequenceInfo> sequList, Map<String, String> objNameMap) {
        List<SequenceInfo> list = new ArrayList<>();
        for (SequenceInfo sequence : sequList) {
            if (!objNameMap.containsKey(sequence.getC_SEQUENCE_NAME().toLowerCase()))
                continue;
            list.add(sequence);
        }
        return list;
    }

    /**
     * Functions are likewise kept only when their own name appears in DBInfo.
     */
    private List<FunInfo> reBuildFunInfoData(List<FunInfo> funList, Map<String, String> objNameMap) {
        List<FunInfo> list = new ArrayList<>();
        for (FunInfo funInfo : funList) {
            if (!objNameMap.containsKey(funInfo.getC_FUNCTION_NAME().toLowerCase()))
                continue;
            list.add(funInfo);
        }
        return list;
    }

    /**
     * Procedures are filtered by procedure name against the same set.
     */
    private List<ProInfo> reBuildProInfoData(List<ProInfo> proList, Map<String, String> objNameMap) {
        List<ProInfo> list = new ArrayList<>();
        for (ProInfo proInfo : proList) {
            if (!objNameMap.containsKey(proInfo.getC_PROCEDURE_NAME().toLowerCase()))
                continue;
            list.add(proInfo);
        }
        return list;
    }

    /**
     * Views are filtered by view name against the same set.
     */
    private List<ViewInfo> reBuildViewInfoData(List<ViewInfo> viewList, Map<String, String> objNameMap) {
        List<ViewInfo> list = new ArrayList<>();
        for (ViewInfo viewInfo : viewList) {
            if (!objNameMap.containsKey(viewInfo.getC_VIEW_NAME().toLowerCase()))
                continue;
            list.add(viewInfo);
        }
        return list;
    }

    /**
     * The filter matches names in lowercase, but TypeInfoMap is keyed by the type name as written.
     * With duplicate names the list keeps every row, while the map keeps only the last.
     */
    private List<TypeInfo> reBuildTypeInfoData(List<TypeInfo> typeList, Map<String, String> objNameMap, Map<String, Object> dataMap) {
        List<TypeInfo> list = new ArrayList<>();
        Map<String, TypeInfo> map = new HashMap<>();
        for (TypeInfo typeInfo : typeList) {
            String typeName = typeInfo.getC_TYPE_NAME();
            if (!objNameMap.containsKey(typeName.toLowerCase()))
                continue;
            list.add(typeInfo);
            // Lookups in TypeInfoMap must therefore use the file's original spelling of the type
            // name.
            map.put(typeName, typeInfo);
        }
        dataMap.put("TypeInfoMap", map);
        return list;
    }

    /**
     * Returns the filtered rows in file order and, through partiMap, the same rows grouped by
     * lowercase table name, so each kept row appears in both.
     */
    private List<PartiInfo> reBuildPartiInfoData(List<PartiInfo> partiList, Map<String, String> objNameMap, Map<String, List<PartiInfo>> partiMap) {
        List<PartiInfo> list = new ArrayList<>();
        for (PartiInfo partiInfo : partiList) {
            String tableName = partiInfo.getC_TABLE_NAME().toLowerCase();
            if (!objNameMap.containsKey(tableName))
                continue;
            list.add(partiInfo);
            if (partiMap.containsKey(tableName)) {
                partiMap.get(tableName).add(partiInfo);
            } else {
                List<PartiInfo> infoList = new ArrayList<>();
                infoList.add(partiInfo);
                partiMap.put(tableName, infoList);
            }
        }
        return list;
    }

    /**
     * One partition type per table. If a table appears more than once, its last row's type wins.
     */
    private Map<String, String> reBuildPartiTypeInfoData(List<PartiTypeInfo> partiTypeList, Map<String, String> objNameMap) {
        Map<String, String> map = new HashMap<>();
        for (PartiTypeInfo partiTypeInfo : partiTypeList) {
            if (!objNameMap.containsKey(partiTypeInfo.getC_TABLE_NAME().toLowerCase()))
                continue;
            // The table name is lowercased again here so the key matches the lowercase keys used
            // elsewhere.
            map.put(partiTypeInfo.getC_TABLE_NAME().toLowerCase(), partiTypeInfo.getC_PARTITION_TYPE());
        }
        return map;
    }

    /**
     * Uses the same per-table grouping as the index data: lowercase table name to rows in file
     * order.
     */
    private Map<String, List<PartiColInfo>> reBuildPartiColInfoData(List<PartiColInfo> partiColList, Map<String, String> objNameMap) {
        Map<String, List<PartiColInfo>> map = new HashMap<>();
        for (PartiColInfo partiColInfo : partiColList) {
            String tableName = partiColInfo.getC_TABLE_NAME().toLowerCase();
            if (!objNameMap.containsKey(tableName))
                continue;
            if (map.containsKey(tableName)) {
                map.get(tableName).add(partiColInfo);
            } else {
                List<PartiColInfo> list = new ArrayList<>();
                list.add(partiColInfo);
                map.put(tableName, list);
            }
        }
        return map;
    }

    // 解压文件
    private boolean UnZip(String zipFile, String newDir) throws Exception {
        // Returns false without an exception only when the archive file does not exist. Any other
        // failure is logged and rethrown, and true means every entry was processed.
        boolean bResult = false;
        // 输入流
        InputStream input = null;
        // 输出流
        OutputStream output = null;
        // 要解压的文件对像
        ZipFile zip = null;
        try {
            // This existence check runs before the ZipFile is opened, so the early return leaves
            // nothing to close.
            File file = new File(zipFile);

            // 文件不错在或者压缩过程中发生异常都会说明解压缩失败
            if (file.exists() == false) {
                return bResult;
            }

            // 读出要解压的文件
            zip = new ZipFile(zipFile);

            // newDir is the extract root, and every written path must fall inside it.
            File unzipFile = new File(newDir);
            // An existing directory is emptied deepest-first, because reverse path order puts
            // children before parents so each directory is already empty when deleted. The root
            // itself is deleted too and then recreated by mkdirs, and failed deletes are ignored
            // because File.delete only returns false.
            if (unzipFile.exists()) {
                // 目录非空时先删其中的文件和子目录
                Files.walk(unzipFile.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
            unzipFile.mkdirs();
            // 枚举压缩文件中的所有条目
            Enumeration<?> zipEnum = zip.entries();

            // 分步解压缩
            ZipEntry entry = null;
            String entryName = null;
            String[] names = null;
            while (zipEnum.hasMoreElements()) {
                entry = (ZipEntry) zipEnum.nextElement();

                // 条目名
                entryName = entry.getName();

                names = entryName.split("\\/");

                int length = names.length;

                // The entry name is resolved under the extract root. The canonical check that
                // follows collapses ".." segments, so with root /tmp/v1 an entry "../x.xml"
                // resolves to /tmp/x.xml and is skipped without error.
                File outFile = new File(unzipFile.getAbsolutePath() + "/" + entryName);
                // 跳过解压目录之外的条目
                if (!outFile.getCanonicalPath().startsWith(unzipFile.getCanonicalPath() + File.separator)) {
                    // The separator is appended to the root before the prefix test, so a sibling
                    // such as /tmp/v10/a.xml does not pass as being inside /tmp/v1.
                    continue;
                }
                // 目录条目只建目录，文件条目先建其上级目录
                if (entry.isDirectory()) {
                    // A directory entry only creates its directory, and no stream is opened for
                    // it.
                    outFile.mkdirs();
                    continue;
                }
                // Archives may list files without separate directory entries, so the parent chain
                // is created before the file is written.
                outFile.getParentFile().mkdirs();

                for (int v = 0; v < length; v++) {
                    // 输入流
                    input = zip.getInputStream(entry);

                    // 输出流
                    output = new FileOutputStream(outFile);

                    // 输出缓冲
                    byte[] buffer = new byte[1024];
                    // 读取条目的文件
                    int count = -1;
                    // 读取文件内容
                    while ((count = input.read(buffer, 0, buffer.length)) > -1) {
                        // 写入到解压后的文件中
                        output.write(buffer, 0, count);
                    }
                    // Each FileOutputStream truncates the target, and the copy stops when read
                    // returns -1 at the end of the entry.
                    output.flush();
                    output.close();
                    input.close();
                }

                entry.clone();
            }
            // 如果程序能够执行到此处解说明解压缩成功
            bResult = true;

        } catch (Exception ex) {
            // The exception is rethrown after logging, so the false value is never returned on
            // this path; importFile wraps the exception instead.
            bResult = false;
            logger.error(ex.toString());
            throw ex;
        } finally {
            // 释放资源
            if (input != null) {
                // These closes run on both the success and failure paths, so streams left open by
                // a failed copy are released.
                input.close();
            }

            if (output != null) {
                output.flush();
                output.close();
            }

            // The archive handle is closed last, after the entry streams that read from it.
            if (zip != null) {
                zip.close();
            }

        }

        // Reached with true after a full pass over the entries. The missing-archive case has
        // already returned false earlier.
        return bResult;
    }

}
