/*
 * Reads, writes, uploads and deletes files under a fixed temp directory or under a folder resolved
 * by FileStorePathUtil, using one lazily created shared instance. Each file method builds a full
 * path and runs it through PreventInjectionUtility.pathManipulation and then checkInsideDir before
 * it opens anything. saveFile also copies the written file to another app server. readFile
 * rethrows its errors, while the other methods return null or false instead.
 */
package com.brabelor.platform.support.resource.template;

import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.service.ServiceMap;
import com.brabelor.framework.api.util.FileStorePathUtil;
import com.brabelor.framework.api.util.LocalFilePathUtil;
import com.brabelor.framework.copyfile.util.CopyFileUtil;
import com.brabelor.framework.resource.mgr.pojo.FileTrans;
import com.brabelor.framework.util.validate.PreventInjectionUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.httpclient.HttpException;

/**
 * 描述：提供文件读取服务
 */
public class TemplateManager
{
	private static final String SAVE_PATH = "/file/updowntemp/";
	
	/**
	 * Absolute temp directory on this host, fixed at class load; SAVE_PATH is the relative form of
	 * it that is returned to callers.
	 */
	private static final String FILE_PATH = new LocalFilePathUtil("").getOSGIBridgeSourcePath() + "/file/updowntemp/";
	private static TemplateManager simpleIns;


	private TemplateManager() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static TemplateManager newInstance() 
	{
		if (null == simpleIns)
			simpleIns = new TemplateManager();
		return simpleIns;
	}

	public byte[] readFile(String fileName, String suff) throws Exception 
	{
		byte[] bytes = null;
		File f = null;
		InputStream is = null;
		try 
		{
			// The suffix may come with or without a dot: ("report", "doc") and ("report", ".doc")
			// both end in "report.doc".
			String fullFileName = FILE_PATH + fileName + (suff.startsWith(".")?suff:"."+suff);
			fullFileName = PreventInjectionUtility.pathManipulation(fullFileName);
			checkInsideDir(FILE_PATH, fullFileName);
			f = new File(fullFileName);
			is = new FileInputStream(f);
			// The buffer is sized from the file length. Because read may return fewer bytes than
			// asked, the loop repeats until the buffer is full, and a -1 at end of stream stops it
			// early.
			int size = (int) f.length();
			bytes = new byte[size];
			for (int i = 0, j = 0; i < size; i += j) 
			{
				j = is.read(bytes, i, size - i);
				if (j < 0) 
				{
					break;
				}
			}
        } 
		catch (Exception ex) 
		{
			bytes = null;
			throw ex;
		} 
		finally 
		{
			if (null != is) 
			{
				is.close();
			}
		}
		return bytes;
	}

	public String saveFile(String fileName, String suff, byte[] bWrite) throws Exception 
	{
		String filePath = null;
		File f = null;
		OutputStream os = null;
		try 
		{
			String fullFileName = FILE_PATH + fileName + (suff.startsWith(".")?suff:"."+suff);
			fullFileName = PreventInjectionUtility.pathManipulation(fullFileName);
			checkInsideDir(FILE_PATH, fullFileName);
			f = new File(fullFileName);
			// Parent directories are created first. An existing file is overwritten, because the
			// stream opens without append.
			if (!f.exists()) 
			{
				if (!f.getParentFile().exists()) 
				{
					f.getParentFile().mkdirs();
				}
				f.createNewFile();
			}
			
			os = new FileOutputStream(f);
			os.write(bWrite);
			os.flush();
			filePath = SAVE_PATH + fileName + (suff.startsWith(".") ? suff : "." + suff);

			//把保存的文件拷贝到其他的服务器上
			CopyFileToApp(fullFileName);

		}
		catch (Exception ex) 
		{
			// Any failure yields null rather than an exception, including a failure in
			// CopyFileToApp after the local write has finished.
			filePath = null;
			return filePath;
		} 
		finally 
		{
			if (null != os) 
			{
				os.close();
			}
		}
		return filePath;
	}

	/**
	 * Compares canonical paths, so ".." and links are resolved first. With base
	 * /srv/file/updowntemp, the path /srv/file/updowntemp/a.doc passes. The path
	 * /srv/file/updowntemp2/a.doc fails because the prefix test adds the separator, and
	 * /srv/file/a.doc also fails.
	 */
	private static void checkInsideDir(String baseDir, String fullFileName) throws IOException
	{
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(fullFileName).getCanonicalPath();
		if (!target.equals(base) && !target.startsWith(base.endsWith(File.separator) ? base : base + File.separator))
		{
			throw new IOException("File path is outside of the target directory: " + fullFileName);
		}
	}

	/**
	 * Resolves the application behind the IDocumentService service map and copies the file to
	 * another app server under SAVE_PATH.
	 */
	private void CopyFileToApp(String sourcePath) throws HttpException, IOException, YssException {
		ServiceMap serviceMap=AppContext.getInstance().getServiceMap("IDocumentService");
		IApplication app=serviceMap.getApp();
		CopyFileUtil.copyFileToDiffAppServer(sourcePath,SAVE_PATH,app);
	}

	public boolean upload(String folder, FileTrans file) throws IOException
	{
		FileStorePathUtil fileUtil = new FileStorePathUtil(folder);
		boolean bRes = false;
		FileOutputStream fos = null;
		try 
		{
			String fullFileName = fileUtil.getFilePath() + file.getC_FileName();
			fullFileName = PreventInjectionUtility.pathManipulation(fullFileName);
			checkInsideDir(fileUtil.getFilePath(), fullFileName);
			File f = new File(fullFileName);
			if (!f.exists())
			{
				if (!f.getParentFile().exists()) 
				{
					f.getParentFile().mkdirs();
				}
				f.createNewFile();
			} 
			else if (file.getN_Index() == 0)
			{
				// Index 0 marks the first chunk. An existing file with that name is deleted, so
				// the new upload starts empty. Later indexes append to the file through the
				// append-mode stream below.
				f.delete();
				fullFileName = PreventInjectionUtility.pathManipulation(fullFileName);
				f = new File(fullFileName);
			}
			
			fos = new FileOutputStream(f, true);
			fos.write(file.getB_FileBytes());
			fos.flush();
			bRes = true;
		} 
		catch (Exception ex) 
		{
			bRes = false;
			return bRes;
		} 
		finally 
		{
			if (null != fos) 
			{
				fos.close();
			}
		}
		return bRes;
	}
	
	/**
	 * Single-shot version for the temp directory. Any existing file is deleted first, so each call
	 * replaces the whole file.
	 */
	public boolean upload(FileTrans file) throws Exception 
	{
		boolean bRes = false;
		FileOutputStream fos = null;
		try 
		{
			String fullFileName = FILE_PATH + file.getC_FileName();
			fullFileName = PreventInjectionUtility.pathManipulation(fullFileName);
			checkInsideDir(FILE_PATH, fullFileName);
			File f = new File(fullFileName);
			if (!f.exists()) 
			{
				if (!f.getParentFile().exists()) 
				{
					f.getParentFile().mkdirs();
				}
				f.createNewFile();
			} 
			else 
			{
				f.delete();
				fullFileName = PreventInjectionUtility.pathManipulation(fullFileName);
				f = new File(fullFileName);
			}
			fos = new FileOutputStream(f, true);
			fos.write(file.getB_FileBytes());
			fos.flush();
			bRes = true;
		} 
		catch (Exception ex) 
		{
			bRes = false;
			return bRes;
		} 
		finally 
		{
			if (null != fos) 
			{
				fos.close();
			}
		}
		return bRes;
	}

	/**
	 * Returns true whenever the path check passes, even if no file existed, because the result of
	 * delete is not used. It returns false only when building or checking the path throws.
	 */
	public boolean deleteTempFile(String fileName, String suff) 
	{
		boolean bResult = false;
		try 
		{
			String fullFileName = FILE_PATH + fileName + (suff.startsWith(".") ? suff : "." + suff);
			fullFileName = PreventInjectionUtility.pathManipulation(fullFileName);
			checkInsideDir(FILE_PATH, fullFileName);
			File file = new File(fullFileName);
			file.delete();
			bResult = true;
		} 
		catch (Exception ex) 
		{
			bResult = false;
		} 
		return bResult;
	}
	
	public void reLoad()
	{
		
	}
	
	public void checkUniqueness()
	{
		
	}
	
	public void notity()
	{
		
	}
	public void analysisElements()
	{
		
	}
	
	public void createElements()
	{
		
	}

}
