/*
 * Request parameter body for adding a collateral record to a credit contract. It carries the
 * contract number, the guarantee form, customer and certificate values, and several amounts. Every
 * amount is a String with no parsing, so any balance check has to happen outside this class.
 */
package com.caldelor.bank.v8.contract.entity;

import com.caldelor.net.body.ReqParamBody;

public class WdContractVoucherAddBody implements ReqParamBody {
    //授信合同编号
    private String BCSerialNo;
    /**
     * Contract type code, stored as given.
     */
    private String ContractType;
    //押品方式
    private String GuaranteeForm;
    /**
     * Spelled the same as customername in WdContractAddBody.
     */
    private String customername;
    private String customerid;
    //证件号码
    private String CertID;
    //此笔授信及批复额度以内担保余额
    private String Cloanbal;
    //单笔授信担保余额
    private String Cbal;
    //押品金额
    private String GuarantyValue;
    //金额
    private String RelativeSum;
    
    public String getBCSerialNo() {
        return BCSerialNo;
    }
    
    public void setBCSerialNo(String BCSerialNo) {
        this.BCSerialNo = BCSerialNo;
    }
    
    public String getContractType() {
        return ContractType;
    }
    
    public void setContractType(String contractType) {
        ContractType = contractType;
    }
    
    public String getGuaranteeForm() {
        return GuaranteeForm;
    }
    
    public void setGuaranteeForm(String guaranteeForm) {
        GuaranteeForm = guaranteeForm;
    }
    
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
    
    public String getCertID() {
        return CertID;
    }
    
    public void setCertID(String certID) {
        CertID = certID;
    }
    
    /**
     * Returned as text, with no numeric conversion.
     */
    public String getCloanbal() {
        return Cloanbal;
    }
    
    public void setCloanbal(String cloanbal) {
        Cloanbal = cloanbal;
    }
    
    public String getCbal() {
        return Cbal;
    }
    
    public void setCbal(String cbal) {
        Cbal = cbal;
    }
    
    public String getGuarantyValue() {
        return GuarantyValue;
    }
    
    public void setGuarantyValue(String guarantyValue) {
        GuarantyValue = guarantyValue;
    }
    
    /**
     * The amount is returned exactly as it was set.
     */
    public String getRelativeSum() {
        return RelativeSum;
    }
    
    public void setRelativeSum(String relativeSum) {
        RelativeSum = relativeSum;
    }
}
