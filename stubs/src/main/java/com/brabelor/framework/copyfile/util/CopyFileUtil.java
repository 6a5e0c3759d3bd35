/*
 * Stand-in for the maker's framework (not available). The real class sends the file to the platform server,
 * another program that is not rebuilt here: this one copies it into the local folder platform-files/
 * (under the working directory), which stands for the platform's file area.
 */
package com.brabelor.framework.copyfile.util;

import com.brabelor.framework.api.common.pi.IApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CopyFileUtil {
	public static void copyFileToDiffAppServer(String filePath, String targetDir, IApplication app) throws IOException {
		if (app == null) {
			throw new IOException("平台未连接，无法传送文件" + filePath);
		}
		File source = new File(filePath);
		File dir = new File("platform-files", targetDir);
		dir.mkdirs();
		Files.copy(source.toPath(), new File(dir, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
