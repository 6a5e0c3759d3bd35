/*
 * Serves Vocabulary entries: a controller-linked read by type, a String map of short codes per
 * field name, a timestamp check that returns CacheData, a code-to-name map for several field
 * names, and a typed list per field. It combines key conversion, control data and cache data
 * services, with Vocabulary as the generic pojo. Note the parameter order of
 * updateByTimestampAndKey: timestamp comes first, then key.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.cache.IDataServiceForCache;
import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.CacheData;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.dataservice.IControlDataService;
import com.brabelor.framework.api.dataservice.IKeyConvertDataService;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.framework.api.service.ServiceException;
import com.brabelor.platform.support.dataservice.pojo.dict.Vocabulary;
import com.brabelor.platform.support.dataservice.vo.QueryVocByTypeVo;

import java.util.HashMap;
import java.util.List;

/**
 * <p>Description: 快码字典表相关方法</p>
 *
 */
@RestfulSupported
@GenericPojo(pojo = Vocabulary.class)
public interface IVocDataService extends IKeyConvertDataService, IControlDataService, IDataServiceForCache
{
    /**
     * 根据指定的数据类型获取数据
     *
     * @param paraMap
     * @param aClass
     */
    @LinkControllerMethod(value = "getVocByType", arguTypes = { QueryVocByTypeVo.class })
    public List<BasePojo> getVocByType(@LinkControllerMethodArgu(value = "paraMap")HashMap<String, Object> paraMap
            , @LinkControllerMethodArgu(value = "clazz") Class<?> aClass)  throws ServiceException;

    /**
     * 获取快码实体中的短数据信息，用于转换快码等使用，以免额外对象的转换及额外传输/存储流量
     * @return K 快码值 V 虚拟短码值
     */
    public HashMap<String, String> getShortDataMap(String fieldName) throws ServiceException;

    /**
     * 检查缓存中数据的时间戳，若有更新则返回
     * @param key 缓存信息( BasePojo类名 ), 用于区分数据
     * @param timestamp 时间戳
     * @return 若有更新返回更新的时间戳和缓存信息及数据
     */
    public CacheData updateByTimestampAndKey(String timestamp, String key);

    /**
     * 根据传入的fieldNames, 获取字段code与名称的对应关系
     *
     * @param fieldNames
     */
    HashMap<String, String> getVocDic(List<String> fieldNames);

    /**
     * Returns typed Vocabulary items for one field name, whereas getVocByType returns BasePojo and
     * needs a Class argument.
     */
    public List<Vocabulary> getDataListForStock(String fieldName) throws ServiceException;
}
