/* Stand-in for the maker's framework (not available): the cache configuration bean, read with JAXB. */
package com.brabelor.framework.api.cache.cfgbean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ehcache")
@XmlAccessorType(XmlAccessType.FIELD)
public class Ehcache {
	@XmlElement(name = "cache")
	private List<Cache> caches = new ArrayList<Cache>();

	public List<Cache> getCaches() {
		return caches;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Cache {
		@XmlAttribute
		private String name;

		public String getName() {
			return name;
		}
	}
}
