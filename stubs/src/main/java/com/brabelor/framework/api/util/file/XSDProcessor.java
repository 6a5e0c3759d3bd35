/* Stand-in for the maker's framework (not available): hands on to JAXB. */
package com.brabelor.framework.api.util.file;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class XSDProcessor {
	/** 将文件内容读入与bean同类的对象 */
	public Object unMarshal(Object bean, String file) {
		try {
			return JAXBContext.newInstance(bean.getClass()).createUnmarshaller().unmarshal(new File(file));
		} catch (JAXBException e) {
			throw new IllegalArgumentException(file, e);
		}
	}
}
