/*
 * Query criteria for seals. The target class must extend BaseSealRelaInfo, and this is checked at
 * construction. The function code, seal type and user filters are optional, along with two maps of
 * extra string conditions. The four constants are the seal type codes.
 */
package com.brabelor.platform.support.seal.pojo;

import java.util.HashMap;
import java.util.Map;

/**
 * 印章查询条件
 */
public class SealQueryCondition {
    /**
     * The class is stored before the check, but a failing check throws, so no instance with a
     * wrong type is returned. A null argument makes isAssignableFrom throw NullPointerException
     * instead of this message.
     */
    public SealQueryCondition(Class<?> targetClazz) throws Exception {
        setTargetClazz(targetClazz);
        if(!BaseSealRelaInfo.class.isAssignableFrom(targetClazz)){
            throw new Exception("目标类型："+ targetClazz.getName() + "必须继承至BaseSealRelaInfo" );
        }
    }
    /**
     * Its null initializer runs before the constructor body, so declaring the field below the
     * constructor does not undo setTargetClazz.
     */
    private Class<?> targetClazz = null;
    public static final String SEAL_TYPE_BUSINESS = "fileSeal";//业务印章
    public static final String SEAL_TYPE_CANCEL = "cancelSeal";//作废印章
    public static final String SEAL_TYPE_COMPANY = "comSeal";//企业印章
    public static final String SEAL_TYPE_PERSIONAL = "peosignature";//个人印章

    private String c_FUN_CODE;//可选
    private String c_SEAL_TYPE;//可选，如果c_FUN_CODE和targetClazz都为空则必须有此字段
    private String c_SEAL_USER;//可选，如果c_FUN_CODE和targetClazz都为空则必须有此字段
    /**
     * Both maps start empty, and the getters return the live maps, so callers may add entries
     * directly. A setter can still replace either map with null.
     */
    private Map<String,String> extInfoSingle = new HashMap<>();
    private Map<String,String> extInfoArray = new HashMap<>();

    public String getC_FUN_CODE() {
        return c_FUN_CODE;
    }

    public void setC_FUN_CODE(String c_FUN_CODE) {
        this.c_FUN_CODE = c_FUN_CODE;
    }

    public String getC_SEAL_TYPE() {
        return c_SEAL_TYPE;
    }

    public void setC_SEAL_TYPE(String c_SEAL_TYPE) {
        this.c_SEAL_TYPE = c_SEAL_TYPE;
    }

    public String getC_SEAL_USER() {
        return c_SEAL_USER;
    }

    public void setC_SEAL_USER(String c_SEAL_USER) {
        this.c_SEAL_USER = c_SEAL_USER;
    }

    public Map<String, String> getExtInfoSingle() {
        return extInfoSingle;
    }

    public void setExtInfoSingle(Map<String, String> extInfoSingle) {
        this.extInfoSingle = extInfoSingle;
    }

    public Map<String, String> getExtInfoArray() {
        return extInfoArray;
    }

    public void setExtInfoArray(Map<String, String> extInfoArray) {
        this.extInfoArray = extInfoArray;
    }

    public Class<?> getTargetClazz() {
        return targetClazz;
    }

    public void setTargetClazz(Class<?> targetClazz) {
        this.targetClazz = targetClazz;
    }
}
