package com.brabelor.platform.support.workspace.panel;

import com.brabelor.framework.api.exception.YssException;
import com.brabelor.platform.support.comm.pojo.Remind;
import com.brabelor.platform.support.comm.pojo.RemindPolicy;

import java.util.List;
import java.util.Map;

/**
 * 提醒定制面板监听器
 */
public interface IRemindPanelListener {

     /**
      * Turns the given reminder policies into reminders for workbench wkCode, and map passes
      * string parameters through. Errors surface as YssException, the same as the other lookups
      * here.
      */
     List<Remind> getReminds(List<RemindPolicy> lstremind, Map<String, String> map, String wkCode) throws YssException;

     /**
      * 获取当前所有的提醒类数据
      * @return key :  cl_xxxx    ,val 类全名称
      * @throws YssException HttpRpcException
      */
     Map<String, String> getRemindType() throws YssException;

    /**
     * 根据提醒类型 获取实体主键与提醒描述
     * @param key  cl_xxxx key 值
     * @return key（cl_xxx+":"+id） val 描述
     * @throws YssException HttpRpcException
     */
    Map<String,String> getRemindByType(String key) throws YssException;



    /**
     * 用户定制数据刷新重置缓存中 servicecode ，clasname ，remindlisener
     * @return 删除缓存成功
     */
    String reloadRemindCache();
}
