/*
 * Request parameter body that carries the customer, certificate, contract, collateral and amount
 * values for adding a record. It only stores and returns values. The credit amount is a plain
 * String, so no parsing or range check happens here.
 */
package com.caldelor.bank.v8.contract.entity;

import com.caldelor.net.body.ReqParamBody;

public class WdContractAddBody implements ReqParamBody {
    //客户姓名
    private String customername;
    //客户号
    private String customerid;
    //授信合同编号
    private String BASERIALNO;
    //押品种类
    private String VouchType;
    //证件号码
    private String CertID;
    //授信额度
    private String Businesssum;
    //账号
    private String BankAccount;
    
    public String getCustomername() {
        return customername;
    }
    
    public void setCustomername(String customername) {
        this.customername = customername;
    }
    
    public String getCustomerid() {
        return customerid;
    }
    
    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }
    
    /**
     * The accessor names follow the field spelling, so BASERIALNO keeps its upper case.
     */
    public String getBASERIALNO() {
        return BASERIALNO;
    }
    
    public void setBASERIALNO(String BASERIALNO) {
        this.BASERIALNO = BASERIALNO;
    }
    
    public String getVouchType() {
        return VouchType;
    }
    
    public void setVouchType(String vouchType) {
        VouchType = vouchType;
    }
    
    public String getCertID() {
        return CertID;
    }
    
    public void setCertID(String certID) {
        CertID = certID;
    }
    
    /**
     * Returned as given, with no numeric formatting.
     */
    public String getBusinesssum() {
        return Businesssum;
    }
    
    public void setBusinesssum(String businesssum) {
        Businesssum = businesssum;
    }
    
    public String getBankAccount() {
        return BankAccount;
    }
    
    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }
}
