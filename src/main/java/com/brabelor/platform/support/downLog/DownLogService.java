/*
 * Lists the local application's log folder and packages that folder as a zip for download.
 * queryLog and downLog both find the folder the same way: they take the first rollingPolicy
 * fileNamePattern in logConfig.xml and drop its last path segment. downLog zips the direct entries
 * of that folder into the directory from zipDFilePath and copies the archive to the platform
 * server with CopyFileUtil. It then deletes the local copy and returns the web path under
 * DOWNFILEPATH.
 */
package com.brabelor.platform.support.downLog;

import com.brabelor.framework.api.common.co.BaseBean;
import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.framework.api.util.WebResourceLoader;
import com.brabelor.framework.api.util.file.XmlProcessor;
import com.brabelor.framework.context.ContextFactory;
import com.brabelor.framework.copyfile.util.CopyFileUtil;
import com.brabelor.platform.support.downLog.pojo.DownLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.dom4j.Element;

public class DownLogService { 
	
	private static final String LOGCONFIGPATH="/logConfig.xml";
	/**
	 * Used three ways: as the local zip folder below the web root two levels up, as the target
	 * folder on the platform server, and as the prefix of the returned download path.
	 */
	private static final String DOWNFILEPATH="/file/downtemp/";
	private static Logger logger = LogManager.getLogger(DownLogService.class);
	
	
	@SuppressWarnings("unchecked")
	public <T extends BaseBean> List<T> queryLog(QueryRes queryRes){
		//此处获取xml文件取日志生成路径再拼日志public path的值
		String Path= WebResourceLoader.getResourcePath("../") + LOGCONFIGPATH;
		XmlProcessor xmlProcess = new XmlProcessor(Path);
		List<Element> patternElements = xmlProcess.getNodes("//configuration/appender/rollingPolicy/fileNamePattern");
		// Only the first matching pattern is used; an empty node list makes get(0) throw.
		String filePath = patternElements.get(0).getText();
		filePath = filePath.substring(0, filePath.lastIndexOf("/"));
	    // Takes the third segment of the folder path: the pattern logs/app/sub/x.log gives the
	    // folder logs/app/sub and the name sub.
	    String fileName = filePath.split("/")[2];
	    IApplication appInfo = AppContext.getInstance().getLocalAppInfo();
	    DownLog downLog = new DownLog();
	    downLog.setAppCode(appInfo.getAppCode());
	    // Only these three codes get a display name; any other code leaves appName unset.
	    if(appInfo.getAppCode().equalsIgnoreCase("YSSUCO")){
	    	downLog.setAppName("核算业务系统");
	    }else if(appInfo.getAppCode().equalsIgnoreCase("YSSDATAINTEGRATION")){
	    	downLog.setAppName("数据集成系统");
	    }else if(appInfo.getAppCode().equalsIgnoreCase("YSSPERIPHERAL")){
	    	downLog.setAppName("对账外围接口");
	    }
	    downLog.setFileName(fileName);
	    downLog.setFilePath("LOG/"+filePath);
	    List<DownLog>  dataList = new ArrayList<DownLog>();
	    dataList.add(downLog);
	    queryRes.setOperRes("Success");
	    return (List<T>) (List) dataList ;
	}
	
	public String downLog() throws Exception {
		IApplication appInfo = AppContext.getInstance().getLocalAppInfo();
		String zipFileName = "";
		// Uses the same three codes as queryLog; any other code leaves zipFileName empty.
		if(appInfo.getAppCode().equalsIgnoreCase("YSSUCO")){
	    	zipFileName = "YSSUCO.zip";
	    }else if(appInfo.getAppCode().equalsIgnoreCase("YSSDATAINTEGRATION")){
	    	zipFileName = "YSSDATAINTEGRATION.zip";
	    }else if(appInfo.getAppCode().equalsIgnoreCase("YSSPERIPHERAL")){
	    	zipFileName = "YSSPERIPHERAL.zip";
	    }
		String downloadFile = DOWNFILEPATH+zipFileName;
		String fileZipPath=zipDFilePath()+zipFileName;
		try {
			String Path= WebResourceLoader.getResourcePath("../") + LOGCONFIGPATH;
	        XmlProcessor xmlProcess = new XmlProcessor(Path);
	        List<Element> patternElements = xmlProcess.getNodes("//configuration/appender/rollingPolicy/fileNamePattern");
	        String filePath = patternElements.get(0).getText();
	        filePath = filePath.substring(0, filePath.lastIndexOf("/"));
	        List<String> listFiles = new ArrayList<String>();
	        File file = new File(filePath);  
	        // Only direct entries of the folder are listed; a missing path or a path that is not a
	        // directory gives an empty list.
	        if(file.exists() && file.isDirectory()){
	        	File[] fileList = file.listFiles(); 
	        	if(fileList!=null){
		         	for(File subFile:fileList){         		
		         		listFiles.add(filePath+"/"+subFile.getName());
		         	}
	        	}
	        }
	        	// Zip signals failure by returning false instead of throwing, so that case becomes
	        	// an exception here.
	        	if(Zip(listFiles, fileZipPath)){
	        		System.gc();
	        	}else{
	        		throw new Exception("日志压缩失败：" + fileZipPath);
	        	}
	        	AppContext context=(AppContext) ContextFactory.getContext();
	        	IApplication app = context.getPlatformInfo();
	        	// The returned path points at this copy on the platform server, so the local
	        	// archive can be deleted afterwards.
	        	CopyFileUtil.copyFileToDiffAppServer(fileZipPath,DOWNFILEPATH,app);
	        	removeFileOrFold(fileZipPath);
		} catch (Exception e) {
			logger.error(e.toString());
			throw e;
		}
		// Returns a web path such as /file/downtemp/YSSUCO.zip, not the local file path.
		return downloadFile ; 
	}
	
	/**
     * 移除文件或文件夹
	 * @param path 文件或文件夹路径
     */
	public void removeFileOrFold(String path) {
		// Removes a file, or a folder and its direct children; the results of File.delete are
		// ignored.
		File file = new File(path);
        if (file.exists() && file.isDirectory()) {
        	File[] files = file.listFiles();
        	if(files!=null){
        		for (File xmlFile : files) {
        			xmlFile.delete();
        			System.gc();
        		}
        	}
        	file.delete();
        } else {
        	file.delete();
        }
	}
	
    /**
     * 压缩文件
     * @param listFiles
     * @param zipFile
     * @return
     * @throws Exception 
     */
    public static boolean Zip(List<String> listFiles, String zipFile) throws Exception{
    	// Each existing file becomes a flat entry named only by its file name, so folder structure
    	// is lost and a repeated name makes putNextEntry throw, which ends in false.
    	boolean bResult = false;
    	File file = null;
    	ZipOutputStream output = null;
        FileInputStream input = null;
    	try {
            output = new ZipOutputStream(new FileOutputStream(zipFile));        
            for(String fileName : listFiles)  {
                file = new File(fileName);
                if(file.exists())  {
                    output.putNextEntry(new ZipEntry(file.getName()));
                    input = new FileInputStream(file);
                    int readLen = 0;
                    // Copies in 8 KB chunks until read returns -1; missing files are skipped.
                    byte[] buffer = new byte[1024 * 8];
                    
                    while((readLen = input.read(buffer, 0, buffer.length)) != -1) {
                        output.write(buffer, 0, readLen);
                    } 
                    input.close();
                }
            }
            output.flush();
            bResult = true;
        } catch(Exception ex) {
        	bResult = false;
        	logger.error(ex.toString());
        } finally {
            if(input != null) 
                input.close();
            if(output != null) 
                output.close();
        }
        
        return bResult;
    }
    
    /**
     * 获取zip文件存放目录
     * @return
     */
    public String zipDFilePath() {    
        // The folder ends with a slash so a file name can be appended, and it is created when
        // absent; if resolving the resource path fails, the empty string is returned.
        String foldPath = "";
        try {
			foldPath = WebResourceLoader.getResourcePath("../../") + DOWNFILEPATH;
			File file = new File(foldPath);
			if(!file.exists()){
				file.mkdirs();
			}
		} catch (Exception e) {
			logger.error(e.toString());
		}
        return foldPath;
    }
}
