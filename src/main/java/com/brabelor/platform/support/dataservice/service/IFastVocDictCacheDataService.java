/*
 * Extends the fast vocabulary dictionary service with a cache rebuild and a controller-linked
 * condition query over FastVocabularyDict. It inherits getVocByType, getShortDataMap and
 * updateByTimestampAndKey unchanged.
 */
package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethod;
import com.brabelor.framework.api.restful.annotations.LinkControllerMethodArgu;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.dataservice.pojo.dict.FastVocabularyDict;
import com.brabelor.platform.support.dataservice.vo.QueryVocByTypeVo;

import java.util.HashMap;
import java.util.List;

/**
 * <p>Table: FAST_VOCABULARY_DICT - IFastVocDictCodeCO</p>
 * <p>Description: 快码字典表相关方法</p>
 */
@RestfulSupported
@GenericPojo(pojo = FastVocabularyDict.class)
public interface IFastVocDictCacheDataService extends IFastVocDictDataService
{

    /**
     * 重新生成缓存，应当在FastVocabularyDict变更时触发
     */
    public void reloadCache();

    /**
     * Has the same parameter shape as the inherited getVocByType, a HashMap of conditions plus a
     * Class. It is bound under the controller name queryByCondition with QueryVocByTypeVo and
     * declares no checked exception.
     */
    @LinkControllerMethod(value = "queryByCondition", arguTypes = { QueryVocByTypeVo.class })
    List<BasePojo> queryByCondition(@LinkControllerMethodArgu(value = "paraMap") HashMap<String, Object> paraMap, @LinkControllerMethodArgu(value = "clazz") Class<?> aClass);

}
