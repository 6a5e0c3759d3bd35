package com.brabelor.platform.support.init;

import com.brabelor.framework.api.common.co.SysFun;
import com.brabelor.framework.api.util.WebResourceLoader;
import com.brabelor.framework.api.util.file.XmlProcessor;
import com.brabelor.platform.support.comm.api.IFunctionLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dom4j.Element;

/**
 * 默认的功能映射注册类
 */
public class FunctionLoader implements IFunctionLoader {
	/**
	 * Reads every entry in WEB-INF/config/function except .svn. A missing or unreadable directory
	 * yields an empty list.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SysFun> loadFunction() {
		List<SysFun> list = new ArrayList<SysFun>();
		//	WEB-INF
		String path = WebResourceLoader.getResourcePath("../../WEB-INF/config/function");
		File dir = new File(path);
		File[] fileList = dir.listFiles();
		if (fileList != null) {
			XmlProcessor xmlProcess = null;
			for (File file : fileList) {
				// Skips the .svn entry so it is never opened as XML.
				if (".svn".equalsIgnoreCase(file.getName())) {
					continue;
				}
				//	解析文件
				xmlProcess = new XmlProcessor(file.getAbsolutePath());
				// The XPath matches function elements under a functions element at any depth.
				List<Element> funElements = xmlProcess.getNodes("//functions/function");
				SysFun fun = null;
				//	循环加载
				for (Element em : funElements) {
					//	将每个对应的function节点，都映射为一个function对象
					fun = this.buildFunFromElement(em);
					//	添加到list
					list.add(fun);
				}
			}
			return list;
		}
		return list;
	}

	/**
	 * code, name, lever, type, cls, srcMark, order, ncheck, nrecycle, nuser and state are required
	 * attributes, because trim and parseInt need values. The others default to "".
	 */
	private SysFun buildFunFromElement(Element em) {
		// 分解节点
		SysFun fun = new SysFun();
		//  功能代码
		fun.setC_FUN_CODE(em.attributeValue("code").trim());
		//	功能名称
		fun.setC_FUN_NAME(em.attributeValue("name").trim());
		//	功能分类
		fun.setC_DV_FUN_LEVEL(em.attributeValue("lever").trim());
		//	功能实现类型
		fun.setC_DV_FUN_TYPE(em.attributeValue("type").trim());
		//	功能处理分类
		fun.setC_DV_FUN_CLS(em.attributeValue("cls").trim());
		//	父功能编号
		fun.setC_FUN_CODE_P(em.attributeValue("parent", "").trim());
		//	功能实现的文件路径
		fun.setC_COMP_FILE(em.attributeValue("compFile", "").trim());
		//	来源标识
		fun.setC_SRC_MARK(em.attributeValue("srcMark").trim());
		//	功能的执行参数
		fun.setC_FUN_PARAMS(em.attributeValue("params", "").trim());
		//	功能图标
		fun.setC_ICO_FILE(em.attributeValue("icoFile", "").trim());
		//	功能描述信息
		fun.setC_DESC(em.attributeValue("desc", "").trim());
		//	功能同级顺序
		fun.setN_ORDER(Integer.parseInt(em.attributeValue("order").trim()));
		//	功能是否需要检查
		fun.setN_CHECK(Integer.parseInt(em.attributeValue("ncheck").trim()));
		//	功能是否需要进行操作回收
		fun.setN_RECYCLE(Integer.parseInt(em.attributeValue("nrecycle").trim()));
		//	用户标识
		fun.setN_USER(Integer.parseInt(em.attributeValue("nuser").trim()));
		//	功能状态
		fun.setC_DV_STATE(em.attributeValue("state").trim());
		//	取出子权限字符串，按逗号解析
		String rights = em.elementTextTrim("fun-rights");
		// When fun-rights is absent or empty, rights stays unset. Items are split on commas
		// without trimming, so "a, b" gives "a" and " b".
		if (rights != null && !"".equalsIgnoreCase(rights)) {
			String[] rightArray = rights.split(",");
			// Arrays.asList gives a fixed-size list backed by the array.
			fun.setRights(Arrays.asList(rightArray));
		}
		return fun;
	}
}
