/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import javax.xml.bind.DatatypeConverter;

public class StringUtil {
	/** 压缩：UTF-8字节gzip后Base64编码 */
	public static String compress(String str) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(str.getBytes("UTF-8"));
		gzip.close();
		return DatatypeConverter.printBase64Binary(out.toByteArray());
	}

	/** 删除末尾的分隔符 */
	public static void delLastSplitMark(StringBuffer buf, String mark) {
		if (buf.length() >= mark.length() && buf.substring(buf.length() - mark.length()).equals(mark)) {
			buf.setLength(buf.length() - mark.length());
		}
	}

	public static void clearStringBuffer(StringBuffer buf) {
		buf.setLength(0);
	}
}
