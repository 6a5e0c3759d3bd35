/*
 * Finds the seal relations for a function code and turns generic relation rows into instances of a
 * caller-chosen subclass. Each public method first calls initService, then queries the relation
 * service with a parameter map. Conversion copies the common fields via fillBaseInfo, then fills
 * extra properties by reflection, using a per-class property cache shared across instances.
 */
package com.brabelor.platform.support.seal.util;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.PageInation;
import com.brabelor.framework.api.service.YssServiceFactory;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.framework.api.util.JsonUtil;
import com.brabelor.framework.util.PojoUtils;
import com.brabelor.platform.support.seal.pojo.BaseSealRelaInfo;
import com.brabelor.platform.support.seal.pojo.SealQueryCondition;
import com.brabelor.platform.support.seal.service.IElecSealFileDataService;
import com.brabelor.platform.support.seal.service.IElecSealFileService;
import com.brabelor.platform.support.seal.service.IElecSealRelaService;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ElecSealFun {

	/**
	 * Descriptors of BaseSealRelaInfo keyed by exact name, filled once when the class loads.
	 */
	private static Map<String, PropertyDescriptor> baseProMap = new HashMap<String, PropertyDescriptor>();
	/**
	 * Per target class, its descriptors keyed by upper-cased name; static and shared across
	 * threads.
	 */
	private static Map<Class<?>, Map<String, PropertyDescriptor>> targetProMap = new ConcurrentHashMap<Class<?>, Map<String, PropertyDescriptor>>();

	private IElecSealFileService sealFileSvc = null;

	private IElecSealFileDataService sealFileDataSvc = null;

	private IElecSealRelaService sealRealSvc = null;

	// 默认功能代码，也用作功能代码的后缀来查询功能自身的印章关联
	public static final String SEAL_DEFAUL_FUN = "0SEAL_DEFAUL_FUN";

	static {
		if (baseProMap.size() == 0) {
			PropertyDescriptor[] proArray = PojoUtils.getPropertyDescriptors(new BaseSealRelaInfo());
			for (PropertyDescriptor property : proArray) {
				baseProMap.put(property.getName(), property);
			}
		}
	}

	/**
	 * Creates each service only while its field is null, so repeated calls reuse the same
	 * instances.
	 */
	private void initService() {
		if (sealFileSvc == null) {
			sealFileSvc = YssServiceFactory.getInstance()
					.createService(IElecSealFileService.class);
		}

		if (sealFileDataSvc == null) {
			sealFileDataSvc = YssServiceFactory.getInstance()
					.createService(IElecSealFileDataService.class);
		}

		if (sealRealSvc == null) {
			sealRealSvc = YssServiceFactory.getInstance()
					.createService(IElecSealRelaService.class);
		}
	}

	/**
	 * 根据功能代码查询功能在权限定义中的印章代码
	 *
	 * @param C_FUN_CODE
	 * @return
	 */
	public BaseSealRelaInfo getSealRelInfoByFun(String C_FUN_CODE) {

		initService();

		HashMap<String, Object> paraMap = new HashMap<String, Object>();

		paraMap.put("dataClass", "BaseSealRelaInfo");

		paraMap.put("C_RELA_CLASS", "BaseSealRelaInfo");
		// 首先查询当前功能是否在印章关联关系中
		paraMap.put("C_FUN_CODE", C_FUN_CODE + SEAL_DEFAUL_FUN);
		PageInation pageIn = new PageInation();

		pageIn.setPageCount(10000);
		pageIn.setTotalNum(10000);

		// The function-specific key is tried first, e.g. code F01 becomes F010SEAL_DEFAUL_FUN;
		// only the first row of a non-empty result is used.
		QueryRes res = sealRealSvc.queryByCondition(paraMap, pageIn);

		if (res.getDataList() != null && res.getDataList().size() > 0) {
			return (BaseSealRelaInfo) res.getDataList().get(0);
		}

		// Falls back to the bare default code, reusing the same map and paging; null means neither
		// query found a row.
		paraMap.put("C_FUN_CODE", SEAL_DEFAUL_FUN);
		res = sealRealSvc.queryByCondition(paraMap, pageIn);

		if (res.getDataList() != null && res.getDataList().size() > 0) {
			return (BaseSealRelaInfo) res.getDataList().get(0);
		}

		return null;
	}

	/**
	 * 根据业务条件获取对应的印章与功能代码的关联关系
	 *
	 * @param condition
	 * @return
	 * @throws Exception
	 */
	public List<BaseSealRelaInfo> getSealRelaInfoByConditon(
			SealQueryCondition condition) throws Exception {

		initService();

		List<BaseSealRelaInfo> dataList = new ArrayList<BaseSealRelaInfo>();

		HashMap<String, Object> paraDict = new HashMap<String, Object>();

		paraDict.put("dataClass", "BaseSealRelaInfo");

		// Matched by simple name only, so target classes sharing a simple name in different
		// packages query the same rows.
		paraDict.put("C_RELA_CLASS", condition.getTargetClazz().getSimpleName());
		paraDict.put("C_FUN_CODE", condition.getC_FUN_CODE());

		Map<String, String> extParaDict = new HashMap<String, String>();

		for (String key : condition.getExtInfoSingle().keySet()) {
			extParaDict.put(key, condition.getExtInfoSingle().get(key));
		}

		// Array keys get an ARRAY_ prefix, e.g. PORT becomes ARRAY_PORT; written after single
		// keys, they overwrite a single key already named ARRAY_PORT.
		for (String key : condition.getExtInfoArray().keySet()) {
			extParaDict.put("ARRAY_" + key, condition.getExtInfoArray().get(key));
		}

		// Sent as one JSON string, and left out entirely when both maps are empty.
		if (extParaDict.size() > 0) {
			paraDict.put("EXT_PARA_DICT", JsonUtil.toString(extParaDict));
		}
		PageInation pageIn = new PageInation();

		pageIn.setPageSize(10000);
		pageIn.setTotalNum(100000);

		QueryRes res = sealRealSvc.queryByCondition(paraDict, pageIn);

		Class<?> targetClass = condition.getTargetClazz();

		// Subclass targets get converted copies and the service's result list is then emptied;
		// base-class rows are returned as they are.
		if (targetClass != BaseSealRelaInfo.class) {
			for (BasePojo basePojo : res.getDataList()) {
				BaseSealRelaInfo info = (BaseSealRelaInfo) basePojo;

				dataList.add(convert2TargetTypeInstance(info, targetClass));
			}

			res.getDataList().clear();
		} else {
			for (BasePojo basePojo : res.getDataList()) {
				BaseSealRelaInfo info = (BaseSealRelaInfo) basePojo;

				dataList.add(info);
			}
		}

		return dataList;
	}

	private BaseSealRelaInfo convert2TargetTypeInstance(BaseSealRelaInfo info,
			Class<?> targetClass) throws Exception {

		Map<String, PropertyDescriptor> proMap = null;
		// Check-then-put is not atomic, so two threads may build the same class map; both are
		// equivalent, so either write serves.
		if (!targetProMap.containsKey(targetClass)) {
			proMap = new HashMap<String, PropertyDescriptor>();

			// 负责缓存所有需要的业务类，单独的扩展属性. 这里使用大写,便于匹配拥有的字段
			PropertyDescriptor[] array = PojoUtils
					.getPropertyDescriptors(targetClass.newInstance());

			for (PropertyDescriptor property : array) {
				// Upper-casing lets extension keys match, e.g. property c_PORT_CODE is stored as
				// C_PORT_CODE; lookups are exact, so a lower-case key finds nothing.
				proMap.put(property.getName().toUpperCase(), property);
			}

			// 填满后再缓存，他线程不会看到未填完的映射
			targetProMap.put(targetClass, proMap);
		} else {
			proMap = targetProMap.get(targetClass);
		}

		// The target needs a no-argument constructor and must extend BaseSealRelaInfo, or
		// newInstance or the cast throws.
		BaseSealRelaInfo targetInfo = (BaseSealRelaInfo) targetClass.newInstance();

		fillBaseInfo(info, targetInfo);
		if (info.getExtAttrDict() != null && info.getExtAttrDict().size() > 0) {

			// Keys without a matching property are skipped; a value the setter cannot accept makes
			// invoke throw to the caller.
			for (String propertyCode : info.getExtAttrDict().keySet()) {
				PropertyDescriptor property = proMap.get(propertyCode);
				if (property != null) {
					property.getWriteMethod().invoke(targetInfo,
							info.getExtAttrDict().get(propertyCode));
				}
			}
		}

		if (info.getExtListAttrDict() != null
				&& info.getExtListAttrDict().size() > 0) {

			// Applied after single values, so a key present in both dictionaries ends with the
			// list value.
			for (String propertyCode : info.getExtListAttrDict().keySet()) {
				PropertyDescriptor property = proMap.get(propertyCode);

				if (property != null) {
					property.getWriteMethod().invoke(targetInfo,
							info.getExtListAttrDict().get(propertyCode));
				}
			}
		}

		return targetInfo;
	}

	/**
	 * Copies only the fixed columns; extension dictionaries are not copied, their entries being
	 * mapped onto typed properties by the caller.
	 */
	private void fillBaseInfo(BaseSealRelaInfo baseInfo,
			BaseSealRelaInfo targetInfo) {
		targetInfo.setId(baseInfo.getId());
		targetInfo.setAuditDate(baseInfo.getAuditDate());
		targetInfo.setAuditState(baseInfo.getAuditState());
		targetInfo.setModifier(baseInfo.getModifier());
		targetInfo.setModifyDate(baseInfo.getModifyDate());
		targetInfo.setOperator(baseInfo.getOperator());
		targetInfo.setC_Dis_Page(baseInfo.getC_Dis_Page());
		targetInfo.setC_FUN_CODE(baseInfo.getC_FUN_CODE());
		targetInfo.setC_Position(baseInfo.getC_Position());
		targetInfo.setC_RELA_CLASS(baseInfo.getC_RELA_CLASS());
		targetInfo.setC_SEAL_CODE(baseInfo.getC_SEAL_CODE());
		targetInfo.setN_Height(baseInfo.getN_Height());
		targetInfo.setN_MarginX(baseInfo.getN_MarginX());
		targetInfo.setN_MarginY(baseInfo.getN_MarginY());
		targetInfo.setN_Width(baseInfo.getN_Width());
	}

}
