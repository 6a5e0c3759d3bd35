/*
 * Records database object renames in the backup mapping XML file and keeps a static in-memory copy
 * of them. handleBackupMappingInfo clears the static map and reloads it from the file, grouping
 * each table's old names (the table itself plus its indexes and constraints) under the table's
 * previous name. addInfo checks that map and appends a new entry to the file through dom4j only
 * when the previous name is not yet recorded, so a reload must come before the adds for the check
 * to see existing entries. addInfo writes only to the file and never updates the map, so the map
 * reflects the file as of the last reload.
 */
package com.brabelor.platform.support.updatedb.renameoper;

import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.util.JAXBProcessor;
import com.brabelor.framework.api.util.SAXReaderUtil;
import com.brabelor.platform.support.updatedb.consoper.DBUpdateCons;
import com.brabelor.platform.support.updatedb.renameoper.xmlbeans.RenameConstraint;
import com.brabelor.platform.support.updatedb.renameoper.xmlbeans.RenameConstraints;
import com.brabelor.platform.support.updatedb.renameoper.xmlbeans.RenameIndex;
import com.brabelor.platform.support.updatedb.renameoper.xmlbeans.RenameIndexs;
import com.brabelor.platform.support.updatedb.renameoper.xmlbeans.RenameTable;
import com.brabelor.platform.support.updatedb.renameoper.xmlbeans.RenameTables;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class TBRename {

	private Logger logger = LogManager.getLogger(TBRename.class);
	
	private SAXReaderUtil saxUtil = new SAXReaderUtil();
	
	/**
	 * Shared by all instances: previous table name maps to a map of previous name to current name,
	 * covering the table and its indexes and constraints.
	 */
	private static Map<String,Map<String,String>> tbMap = new HashMap<String,Map<String,String>>();
	
	public static Map<String,String> getMap(String key)
	{
		return tbMap.get(key);
	}
	
	public static void addTBMap(String key,Map<String,String> value)
	{
		tbMap.put(key, value);
	}
	
	public static void removeAllTBMap()
	{
		tbMap.clear();
	}
	
	/**
	 * Returns the live shared map, not a copy, so any change a caller makes alters the state seen
	 * by addInfo.
	 */
	public static Map<String,Map<String,String>> getAllTBMap()
	{
		return tbMap;
	}
	
	public void handleBackupMappingInfo()
	{
		// Cleared first, so if the file is now gone the map ends up empty instead of keeping
		// entries from an earlier load.
		removeAllTBMap();
		File xmlFile = new File(DBUpdateCons.XML_BACKUPMAPPING_PATH);
		if(xmlFile.exists()){
			JAXBProcessor jaxbProc = new JAXBProcessor();
			RenameTables renameTables = new RenameTables();
			try {
				renameTables = (RenameTables) jaxbProc.unMarshal(renameTables, xmlFile);
			} catch (YssException e) {
				logger.log("序列化backupMapping.xml出错");
				// 读不出已有映射时不能当作无映射继续，以免重复写入
				throw new IllegalStateException("序列化backupMapping.xml出错", e);
			}
			// A file whose renametables root has no children yields no list, and nothing is added.
			if(renameTables.getRenameTable() != null){
				List<RenameTable> tbList = renameTables.getRenameTable();
				if(tbList != null){
					for(RenameTable table :tbList){
						// One map per table, holding the table rename first and then the index and
						// constraint renames, all keyed by previous name, so a later entry with
						// the same previous name overwrites an earlier one. For example, table A
						// renamed to B with index I1 renamed to X gives A -> {A=B, I1=X}.
						Map<String,String> map = new HashMap<String,String>();
						map.put(table.getPrevName(), table.getCurrName());
						RenameIndexs renameIndexs = table.getRenameIndexs();
						if(renameIndexs != null){
							List<RenameIndex> indList = renameIndexs.getRenameIndex();
							if(indList != null){
								for(RenameIndex index:indList){
									map.put(index.getPrevName(), index.getCurrName());
								}
							}
						}
						RenameConstraints renameConstraints = table.getRenameConstraints();
						if(renameConstraints != null){
							List<RenameConstraint> consList = renameConstraints.getRenameConstraint();
							if(consList != null){
								for(RenameConstraint constraint:consList){
									map.put(constraint.getPrevName(), constraint.getCurrName());
								}
							}
						}
						// Keyed by the table's previous name, so if several renametable elements
						// share that name only the last one survives.
						addTBMap(table.getPrevName(), map);
					}
				}
			}
		}
	}
	/**
	 * Appends a rename of type Table, Constraint, Index or Partion (matched ignoring case) under
	 * tableName, unless prevName is already a key in that table's loaded map. Any other type still
	 * creates the table element if needed and rewrites the file.
	 */
	public void addInfo(String type,String tableName,String currName,String prevName)
	{
		Map<String,String>  map = getMap(tableName);
		if(map != null){
			// Only names loaded by handleBackupMappingInfo count here, so repeated calls in one
			// run before a reload are not deduplicated.
			if(!map.containsKey(prevName)){
				writeFile(type,tableName,currName,prevName);
			}
		}else {
			writeFile(type,tableName,currName,prevName);
		}
	}
	
	private void writeFile(String type,String tableName,String currName,String prevName)
	{
		File xmlFile = new File(DBUpdateCons.XML_BACKUPMAPPING_PATH);
		// A missing file is first written with an empty renametables root, so the read and lookup
		// below always find that root.
		if (!xmlFile.exists()) {
			createFile(xmlFile);
		}
		Document doc = readFile(xmlFile);
		Element root = doc.getRootElement();
		// Looks up an existing renametable for this previous table name so that all renames of one
		// table stay grouped under one element.
		String xpathStr = new StringBuilder("//renametables/renametable[@prevname='").append(tableName).append("']").toString();
		Element tbElement = (Element) doc.selectSingleNode(xpathStr);
		if(tbElement == null){
			tbElement = root.addElement("renametable");
			tbElement.addAttribute("prevname",tableName);
		}
		// For Table, dom4j's addAttribute replaces any existing currname, so only the latest table
		// rename is kept. The other types append a new child under a container element created on
		// first use.
		if("Table".equalsIgnoreCase(type)){
			tbElement.addAttribute("currname", currName);
		}else if("Constraint".equalsIgnoreCase(type)){
			Element conssElement = tbElement.element("renameconstraints");
			if(conssElement == null)
				conssElement = tbElement.addElement("renameconstraints");
			Element consElement = conssElement.addElement("renameconstraint");
			consElement.addAttribute("currname", currName);
			consElement.addAttribute("prevname", prevName);
		}else if("Index".equalsIgnoreCase(type)) {
			Element indsElement = tbElement.element("renameindexs");
			if(indsElement == null)
				indsElement = tbElement.addElement("renameindexs");
			Element indElement = indsElement.addElement("renameindex");
			indElement.addAttribute("currname", currName);
			indElement.addAttribute("prevname", prevName);
		}
		else if("Partion".equalsIgnoreCase(type)) {
			Element partionsElement = tbElement.element("renamepartions");
			if(partionsElement == null)
				partionsElement = tbElement.addElement("renamepartions");
			Element partionElement = partionsElement.addElement("renamepartion");
			partionElement.addAttribute("currname", currName);
			partionElement.addAttribute("prevname", prevName);
		}
		// The whole document is rewritten on every added entry.
		saxUtil.writeDocument(xmlFile, doc);
	}
	private void createFile(File xmlFile)
	{
		Document doc = DocumentHelper.createDocument();
		doc.addElement("renametables");
		saxUtil.writeDocument(xmlFile, doc);
	}
	/**
	 * A read failure throws an unchecked exception instead of returning null, so writeFile never
	 * continues with a missing document.
	 */
	private Document readFile(File xmlFile)
	{
		Document doc = null;
		try {
			doc  = saxUtil.readDocument(xmlFile);
		} catch (DocumentException e) {
			logger.log("读取backupMapping.xml失败");
			throw new IllegalStateException("读取backupMapping.xml失败", e);
		}
		return doc;
	}
	/**
	 * Standalone entry point that only fills and clears a local map and touches neither the file
	 * nor the shared state.
	 */
	public static void main(String[] args) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("1", "3");
		map.clear();
	}
}
