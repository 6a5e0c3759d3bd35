/*
 * Argument holder for the folder-based upload that pairs a target folder string with a FileTrans.
 * Its property names match the argument names on the second upload in ITemplateService.
 */
package com.brabelor.platform.support.resource.template.vo;

import com.brabelor.framework.api.restful.annotations.ControllerMixArgu;
import com.brabelor.platform.support.comm.pojo.FileTrans;

@ControllerMixArgu
public class UploadFloderVo {
	private String folder;
	private FileTrans file; 

	public String getFolder() {
		return folder;
	}
	public void setFolder(String folder) {
		this.folder = folder;
	}
	public FileTrans getFile() {
		return file;
	}
	public void setFile(FileTrans file) {
		this.file = file;
	}
	
	
}
