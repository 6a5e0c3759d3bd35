package com.brabelor.platform.support.dataservice.service;

import com.brabelor.framework.api.dataservice.GenericPojo;
import com.brabelor.framework.api.restful.annotations.RestfulSupported;
import com.brabelor.platform.support.dataservice.pojo.dict.Vocabulary;

/**
 * <p>Description: 快码字典表相关方法</p>
 *
 */
@RestfulSupported
@GenericPojo(pojo = Vocabulary.class)
public interface IVocCacheDataService extends IVocDataService
{
    /**
     * 重新生成缓存，应当在Vocabulary变更时触发
     */
    public void reloadCache();
}
