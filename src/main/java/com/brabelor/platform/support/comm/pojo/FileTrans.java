/*
 * Carries one chunk of a file transfer: the chunk's bytes, its index in the sequence and the
 * target file name. DataEnclosureDao.upload appends the bytes to that file and treats index 0 as a
 * fresh start.
 */
package com.brabelor.platform.support.comm.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

/**
 * 
 * <p>
 * Title: FileTrans
 * </p>
 * <p>
 * Description: 文件传输pojo
 * </p>
 */
public class FileTrans extends BasePojo {

	private static final long serialVersionUID = -8331133561968492859L;
	private byte[] b_FileBytes; // 文件字节
	private long n_Index = 0; // 传输索引
	private String c_FileName = "";//文件名称

	public byte[] getB_FileBytes() {
		return b_FileBytes;
	}

	public void setB_FileBytes(byte[] b_FileBytes) {
		this.b_FileBytes = b_FileBytes;
	}

	public long getN_Index() {
		return n_Index;
	}

	public void setN_Index(long nIndex) {
		n_Index = nIndex;
	}

	public String getC_FileName() {
		return c_FileName;
	}

	public void setC_FileName(String cFileName) {
		c_FileName = cFileName;
	}

}
