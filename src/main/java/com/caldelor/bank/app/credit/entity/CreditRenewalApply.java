/*
 * Renewal application record whose fields are public and read directly; getStatusVal turns the
 * numeric STATUS into a label.
 */
package com.caldelor.bank.app.credit.entity;

import java.io.Serializable;

/**
 * 续贷申请信息
 */
public class CreditRenewalApply implements Serializable{
    public String ID;
    /**
     * Because STATUS is an int, it is 0 when never set, and getStatusVal reports that as the
     * apply-for-renewal label.
     */
    public int STATUS;//'申请状态 0：申请续签、1、待签约、2、续签失败、3、签约完成、4、签约失败',
    public String SERIALNO_OLD;//'原申请流水号',
    public String SERIALNO_NEW;//'现续贷申请流水号',
    public String CUSTOMERID;//'客户号',
    public String HM;
    public String KHH;
    public String ADDR;
    public String PHONE;
    public String DESCRPTION;//'申请描述',
    public String BUSINESSSUM;//'贷款金额',
    public String BANKACCOUNT;//'银行账号',
    public String MATURITY;//'贷款期限',
    public String PAYCYC;//'还款方式',
    public String PURPOSE;//'贷款用途',
    public String PRODUCT_CODE;//'原贷款产品代码',
    public String PRODUCT_NAME;//'原贷款产品名',
    public String GHR_YGH;//'归属人员号',
    public String GHR_XM;//'归属人姓名',
    public String GHR_JGM;//'归属人机构号',
    public String GHR_JGMC;//'归属人机构名称',
    public String ETL_DATE;//'ETL日期',
    public String UID;

    /**
     * Chains equality checks over 0 to 4. For example 3 yields the signing-completed label, and
     * any other value such as -1 or 5 yields an empty string.
     */
    public String getStatusVal(){
        if(STATUS==0){
            return "申请续签";
        }else if(STATUS==1){
            return "待签约";
        }else if(STATUS==2){
            return "续签失败";
        }else if(STATUS==3){
            return "签约完成";
        }else if(STATUS==4){
            return "签约失败";
        }
        return "";
    }
}
