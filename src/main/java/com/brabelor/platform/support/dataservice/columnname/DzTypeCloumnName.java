/*
 * Enum giving the column names of the comparison-factor table; toString yields the uppercase
 * column text, so c_DZ_CODE gives C_DZ_CODE.
 */
package com.brabelor.platform.support.dataservice.columnname;

public enum DzTypeCloumnName {
    
    c_DZ_CODE_P("C_DZ_CODE_P"),         //对照因子父级代码
    c_DZ_CODE("C_DZ_CODE"),             //对照因子代码
    c_DZ_NAME ("C_DZ_NAME");            //对照因子名称
    private String value;
    DzTypeCloumnName(String value){
        this.value = value;
    }
    @Override
    public String toString(){
        return this.value.toString();
        
    }

}
