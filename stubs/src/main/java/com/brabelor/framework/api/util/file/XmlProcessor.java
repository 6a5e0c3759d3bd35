/* Stand-in for the maker's framework (not available): hands on to dom4j and jaxen. */
package com.brabelor.framework.api.util.file;

import java.io.File;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * XML读取，文件不存在时没有节点
 */
public class XmlProcessor {
	private Document document;

	public XmlProcessor(String path) {
		File file = new File(path);
		if (file.isFile()) {
			try {
				document = new SAXReader().read(file);
			} catch (DocumentException e) {
				throw new IllegalArgumentException(path, e);
			}
		}
	}

	public XmlProcessor(Reader reader) throws DocumentException {
		document = new SAXReader().read(reader);
	}

	public Element getRootNode() {
		return document == null ? null : document.getRootElement();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List getNodes(String xpath) {
		if (document == null) {
			return new ArrayList<Element>();
		}
		return document.selectNodes(xpath);
	}
}
