/*
 * Works out database upgrade versions. It empties unpacked subfolders of the update folder, then
 * lists its zip packages as version strings. It compares dotted version strings numerically after
 * dropping their first character, and sorts and filters them against the current version. It also
 * reads the platform or application version from META-INF/appInfo.xml inside jars in the lib
 * folder. getMaxVersion builds on getVersions and compareVersion, and getVersion closes the jars
 * findSupportJar leaves open. Every version string passed to compareVersion, sortVersion or
 * filterVersion must be one prefix character followed by dot-separated integers.
 */
package com.brabelor.platform.support.updatedb.versionoper.tool;

import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.util.WebResourceLoader;
import com.brabelor.framework.api.util.file.XmlProcessor;
import com.brabelor.framework.context.ContextFactory;
import com.brabelor.platform.support.updatedb.consoper.DBUpdateCons;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.dom4j.Element;

public class VersionTool {
	
	private  Logger logger = LogManager.getLogger(VersionTool.class);
	

        /** 
         * 获取版本号集合 
         * @return 平台版本号集合或应用系统版本号集合 
         */
	public  String[] getVersions(){	                
                File file = new File(DBUpdateCons.XML_FILE_PATH);               		                
                String[] versions = null;
                int versionLength = 0;
                 //清空解压出来的文件夹  {begin}
                if(file.isDirectory()){
                    File[] files = file.listFiles();
                    if(files!=null){
                    for (File dir : files) {
                        if(dir.isDirectory()){                        
                            File[] allfiles = dir.listFiles();                            
                            if(allfiles!=null){
                                for (File xmlFile : allfiles) {
                                    System.gc();
                                    xmlFile.delete();
                                }
                            }
                            System.gc();
                            dir.delete();                        
                        }
                    }
                    }
                }
                //清空解压出来的文件夹 {end}
                File[] files = file.listFiles();                
                // Two passes are made over the same listing: the first counts zip names so the
                // array can be sized exactly, the second fills it in listing order. A folder
                // without zips yields null, not an empty array.
                if(files!=null&&files.length>0){
                    for (File allfile : files) {
                        String fileName = allfile.getName();
                        if(fileName!=null&&!"".equalsIgnoreCase(fileName)&&fileName.endsWith(".zip")){
                            versionLength++;
                        }
                    }
                }
                if(versionLength>0){
                    versions = new String[versionLength];
                    int index = 0;
                    for (File allfile : files) {
                        String fileName = allfile.getName();
                        if(fileName!=null&&fileName.endsWith(".zip")){
                            // Strips only the extension, so V3.1.2.zip becomes V3.1.2.
                            fileName = fileName.substring(0,fileName.lastIndexOf(".zip"));
                            versions[index++] = fileName;
                        }
                    }                    
                }
            return versions;		
	}
        /**
         * 过滤数据库当前所在版本
         * @param files
         * @param currversion
         * @return 大于currversion的版本列表
         */
        public List<String> filterVersion(String[] files,String currversion){
            List<String> list =new ArrayList<String>();
            // With no current version every candidate is kept. Otherwise only names strictly newer
            // than currversion survive, so an equal version is dropped. files must not be null in
            // either branch.
            if(currversion!=null&&!"".equalsIgnoreCase(currversion)){                
                for (String file : files) {
                    boolean mark = compareVersion(file,currversion);                   
                    if(mark){
                        list.add(file);
                    }
                }
            }else{
                for (String file : files) {
                    list.add(file);
                }
            }
            return list;
        }
        /**
         * 版本排序
         * @param files 普通的增量文件版本集合
         */
        public void sortVersion(String[] files){      
            int len = files.length;
            String vertemp;
            // Exchange sort that swaps whenever files[i] is newer than files[j], leaving the array
            // ascending in place. For example, V2.0, V1.10, V1.9 ends as V1.9, V1.10, V2.0.
            for(int i=0;i<len;i++){
                for(int j=i+1;j<len;j++){
                    boolean mark = compareVersion( files[i], files[j]);                                                        
                    if(mark){                                               
                        vertemp = files[j];
                        files[j] = files[i];
                        files[i] = vertemp;
                    }
                }
            }
        }
        /**
         * 比较版本号的大小
         * @param firVersion  第一个版本号
         * @param secVersion  第二个版本号
         * @return 版本firVersion值大于版本secVersion，返回mark=true,反之mark=false
         */
        public boolean compareVersion(String firVersion, String secVersion) {
            boolean mark = false;      
            // The first character, normally the V prefix, is dropped without checking it. Each
            // remaining dot-separated part must parse as an int, or parseInt throws
            // NumberFormatException.
            firVersion = firVersion.substring(1,firVersion.length());
            secVersion = secVersion.substring(1,secVersion.length());
            String[] firArray = firVersion.split("\\.");
            String[] secArray = secVersion.split("\\.");
            int firLen = firArray.length;
            int secLen = secArray.length;
            int len = firLen>secLen?secLen:firLen;
            // Parts are compared numerically up to the shorter length, so V1.10 beats V1.9 because
            // 10 > 9. The first smaller part returns false at once. If all shared parts are equal,
            // the one with more parts wins: V1.2.1 is newer than V1.2, and equal strings give
            // false.
            for(int i= 0;i<len;i++){
                if(Integer.parseInt(firArray[i])>=Integer.parseInt(secArray[i])){
                    if(Integer.parseInt(firArray[i])>Integer.parseInt(secArray[i])){
                        mark = true;
                        break;                    
                    }
                    if(i==len-1){                    
                        if(firLen>secLen){
                            mark = true;
                            break;
                        }
                        break;                    
                    }
                }else{
                    break;
                }
            }
            return mark;            
        }
        
	/**
	 * 查找符合版本的JAR包
	 * @return List<JarFile>
	 */
	private List<JarFile> findSupportJar(){
		File lib;
		List<JarFile> list=new ArrayList<JarFile>();
		JarFile jarfile;
		ZipEntry entry;
		try {
			// Scans the lib folder one level above the web resource root. Any failure outside the
			// per-file open is logged, and the jars collected so far are returned.
			lib = new File(WebResourceLoader.getResourcePath("../lib"));			
			File[] fileList = lib.listFiles();
            if(fileList != null) {
                for (File file : fileList){			
    				if(file.isFile()){
    					// 打不开的文件跳过，不影响其余JAR包的查找
    					try {
    						jarfile = new JarFile(file.getPath());
    					} catch (IOException e) {
    						logger.log("IOException", e);
    						continue;
    					}
    					// Only jars carrying META-INF/appInfo.xml are kept, and they stay open for
    					// the caller. The rest are closed at once.
    					entry = jarfile.getEntry("META-INF/appInfo.xml");
    					if(entry != null){
    						list.add(jarfile);
    					} else {
    						jarfile.close();
    					}
    				}
    			}
            }
		} 
		catch (Exception e) {
			logger.log("Exception", e);
		}	
		return list;
	}
	/**
	 * 查找相关的版本号
	 * @param isPlatform 平台版本号为true,应用系统版本号为false
	 * @return 版本号
	 */
	public String getVersion(boolean isPlatform) {
		List<JarFile> list = findSupportJar();
		Iterator<JarFile> iter = list.iterator();
		String version = "";
		ZipEntry entry = null;
		JarFile jarfile = null;
		while (iter.hasNext()) {
			jarfile = iter.next();
			entry = jarfile.getEntry("META-INF/appInfo.xml");
			InputStreamReader reader = null;
			try {
				// A jar whose entry cannot be read is skipped after logging, and the search moves
				// on to the next jar.
				reader = new InputStreamReader(jarfile.getInputStream(entry),
						"UTF-8");
			} 
			catch (UnsupportedEncodingException e) {
				logger.log("UnsupportedEncodingException", e);
				continue;
			} 
			catch (IOException e) {
				logger.log("UnsupportedEncodingException", e);
				continue;
			}
			XmlProcessor xmlProcess = new XmlProcessor(reader);
			Element element = xmlProcess.getRootNode();
			if (element != null) {
				if (isPlatform) {
					// Platform lookup matches the code PLATFORM case-insensitively. Otherwise the
					// code must equal the local application's code taken from the context. The V
					// prefix makes the result comparable with the zip-derived names through
					// compareVersion.
					if ("PLATFORM".equalsIgnoreCase(element.elementTextTrim("code"))) {						
						version = "V" + element.elementTextTrim("version");
						break;
					}
				} else {
					IApplication app = ContextFactory.getContext().getLocalAppInfo();
					if(app.getAppCode().equalsIgnoreCase(element.elementTextTrim("code"))){
						version = "V" + element.elementTextTrim("version");
						break;
					}
				}
			}
			try {
				reader.close();
			} 
			catch (IOException e) {
				logger.log("IOException", e);
			}			
			try {
				jarfile.close();
			} 
			catch (IOException e) {
				logger.log("IOException", e);
			}
		}
		// 找到版本后跳出的及未读到的JAR包一并关闭
		for (JarFile jar : list) {
			try {
				jar.close();
			} catch (IOException e) {
				logger.log("IOException", e);
			}
		}
		// Stays an empty string when no jar matched the requested code.
		return version;
	}
        /**
	 * 取当前文件夹下最新版本号
	 * @return 返回版本号
         * @see  增量文件最新版本号的获取
	 */
        public String getMaxVersion(){            
            String version = "";
            String[] versions = getVersions(); 
            if(versions!=null&&versions.length>0){            
                // Linear scan keeping whichever name compareVersion rates newer than the current
                // maximum. An empty string is returned when no zip exists.
                String maxver = versions[0];                             
                for (String ver : versions) {                    
                    if(compareVersion(ver,maxver)){                        
                        maxver = ver; 
                    }
                }          
                version = maxver;
            }
            return version;
        }	
}
