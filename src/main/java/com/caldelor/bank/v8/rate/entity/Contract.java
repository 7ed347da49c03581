/*
 * Serializable record of a loan contract's string fields, with two methods that turn coded values
 * into display labels.
 */
package com.caldelor.bank.v8.rate.entity;

import java.io.Serializable;

public class Contract implements Serializable {

    public String CONTRACTTYPE;
    public String BUSINESSSUM;
    public String MATURITY;
    public String CERTID;
    public String ORGNAME;
    public String CUSTOMERNAME;
    public String BUSINESSSERIALNO;
    public String SERIALNO;

    public String ORGID;
    public String GROUPNO;
    public String CUSTOMERID;
    public String STATUS;
    public String USERNAME;
    public String USERID;
    public String BANKACCOUNT;
    public String INPUTDATE;
    public String PUTOUTDATE;

    /**
     * Compares each literal against CONTRACTTYPE, so a null field is handled. Codes 010 to 040 map
     * to four labels, and any other value gives an empty string.
     */
    public String getContractTypeVal(){
        if("010".equals(CONTRACTTYPE)){
            return "个人保证担保";
        }else if("020".equals(CONTRACTTYPE)){
            return "个人抵/质押担保";
        }else if("030".equals(CONTRACTTYPE)){
            return "个人信用";
        }else if("040".equals(CONTRACTTYPE)){
            return "光伏贷";
        }
        return "";
    }

    /**
     * STATUS 0, 1 and 2 map to saved, effective and revoked. Null or any other code gives an empty
     * string.
     */
    public String getStatusVal(){
        if("0".equals(STATUS)){
            return "暂存";
        }else if("1".equals(STATUS)){
            return "已生效";
        }else if("2".equals(STATUS)){
            return "已撤销";
        }
        return "";
    }
}
