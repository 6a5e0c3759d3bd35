/* Stand-in for the maker's framework (not available): loads the pojos listed in WEB-INF/config/pojo/pojo.xml. */
package com.brabelor.mvc.sysinit;

import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.util.WebResourceLoader;
import com.brabelor.framework.api.util.file.XmlProcessor;

import java.util.List;

import org.dom4j.Element;

public class PojoMapInit {
	@SuppressWarnings("unchecked")
	public void load(AppContext context) {
		XmlProcessor xml = new XmlProcessor(WebResourceLoader.getResourcePath("../config/pojo/pojo.xml"));
		for (Element em : (List<Element>) xml.getNodes("//pojos/pojo")) {
			try {
				context.getPojoMap().put(em.attributeValue("name"), Class.forName(em.attributeValue("class")));
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(e.getMessage(), e);
			}
		}
	}
}
