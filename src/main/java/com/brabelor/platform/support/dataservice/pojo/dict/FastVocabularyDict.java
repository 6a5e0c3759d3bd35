/*
 * Bean describing one dictionary entry: its type, code, display value, parent code, enable flag,
 * description, order and org code, plus a second type code. All nine fields are Strings starting
 * empty, so getters return non-null until a setter is handed null. Numeric-looking ones such as
 * n_ENABLE and n_ORDER hold their digits as text.
 */
package com.brabelor.platform.support.dataservice.pojo.dict;

import com.brabelor.framework.api.common.co.BasePojo;

public class FastVocabularyDict extends BasePojo {
    private static final long serialVersionUID = 1L;
    private String c_DICT_TYPE = "";//字典类型代码
    private String c_DICT_CODE = "";//字典代码
    private String c_DICT_VALUE = "";//名称
    private String c_DICT_CODE_P = "";//父字典代码
    /**
     * Holds the state as text, 0 disabled, 1 enabled, 2 reserved per the note; the setter stores
     * any string, so nothing limits it to those three.
     */
    private String n_ENABLE = "";//0停用、1启用、2预留
    private String c_DESC = "";//描述
    /**
     * Order kept as a String, so comparing two values as text puts 10 before 9; compare
     * numerically after parsing.
     */
    private String n_ORDER = "";//排序
    private String c_AUTH_ORG_CODE = "";
    private String c_DICT_TYPE_CODE = "";//对应的字典代码

    public String getC_DICT_TYPE_CODE() {
        return c_DICT_TYPE_CODE;
    }

    public void setC_DICT_TYPE_CODE(String c_DICT_TYPE_CODE) {
        this.c_DICT_TYPE_CODE = c_DICT_TYPE_CODE;
    }

    public String getN_ENABLE() {
        return n_ENABLE;
    }

    public void setN_ENABLE(String n_ENABLE) {
        this.n_ENABLE = n_ENABLE;
    }

    public String getC_AUTH_ORG_CODE() {
        return c_AUTH_ORG_CODE;
    }

    public void setC_AUTH_ORG_CODE(String c_AUTH_ORG_CODE) {
        this.c_AUTH_ORG_CODE = c_AUTH_ORG_CODE;
    }

    public String getC_DICT_TYPE() {
        return c_DICT_TYPE;
    }

    public void setC_DICT_TYPE(String c_DICT_TYPE) {
        this.c_DICT_TYPE = c_DICT_TYPE;
    }

    public String getC_DICT_CODE() {
        return c_DICT_CODE;
    }

    public void setC_DICT_CODE(String c_DICT_CODE) {
        this.c_DICT_CODE = c_DICT_CODE;
    }

    public String getC_DICT_VALUE() {
        return c_DICT_VALUE;
    }

    public void setC_DICT_VALUE(String c_DICT_VALUE) {
        this.c_DICT_VALUE = c_DICT_VALUE;
    }

    public String getC_DICT_CODE_P() {
        return c_DICT_CODE_P;
    }

    public void setC_DICT_CODE_P(String c_DICT_CODE_P) {
        this.c_DICT_CODE_P = c_DICT_CODE_P;
    }

    public String getC_DESC() {
        return c_DESC;
    }

    public void setC_DESC(String c_DESC) {
        this.c_DESC = c_DESC;
    }

    public String getN_ORDER() {
        return n_ORDER;
    }

    public void setN_ORDER(String n_ORDER) {
        this.n_ORDER = n_ORDER;
    }
}
