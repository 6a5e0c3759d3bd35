/* Stand-in for the maker's framework (not available): loads the services listed in WEB-INF/config/service/service.xml. */
package com.brabelor.mvc.sysinit;

import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.service.ServiceMap;
import com.brabelor.framework.api.util.WebResourceLoader;
import com.brabelor.framework.api.util.file.XmlProcessor;

import java.util.List;

import org.dom4j.Element;

public class ServiceMapInit {
	@SuppressWarnings("unchecked")
	public void load(AppContext context) {
		XmlProcessor xml = new XmlProcessor(WebResourceLoader.getResourcePath("../config/service/service.xml"));
		for (Element em : (List<Element>) xml.getNodes("//services/service")) {
			String className = em.attributeValue("class");
			context.getServiceMap().put(className, new ServiceMap(className));
		}
	}
}
