/*
 * Holds one credit record, with every value kept as a String, including the sum and the balance.
 * WdContractListAdapter reads the record through its getters: the customer name, contract number,
 * occur type, sum, dates and Remark2 are shown. It is Serializable, so a record can be passed
 * whole between components.
 */
package com.caldelor.bank.v8.contract.entity;

import java.io.Serializable;

public class WdContract implements Serializable {
    //页面显示的合同编号
    private String BCSerialNo;
    //客户姓名
    private String CustomerName;
    //发生类型
    private String OccurType;
    //押品种类
    private String VouchType;
    //授信额度
    private String BusinessSum;
    //敞口余额
    private String Balance;
    //起始日
    private String PutOutDate;
    //终止日
    private String Maturity;
    //备注1
    private String Remark1;
    //备注2
    private String Remark2;
    
    /**
     * WdContractListAdapter shows this value in the serial number column.
     */
    public String getBCSerialNo() {
        return BCSerialNo;
    }
    
    public void setBCSerialNo(String BCSerialNo) {
        this.BCSerialNo = BCSerialNo;
    }
    
    public String getCustomerName() {
        return CustomerName;
    }
    
    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }
    
    /**
     * The adapter looks this code up in DictConstant.MAP_WD_CONTRACT_OCCUR_TYPE rather than
     * showing it directly.
     */
    public String getOccurType() {
        return OccurType;
    }
    
    public void setOccurType(String occurType) {
        OccurType = occurType;
    }
    
    public String getVouchType() {
        return VouchType;
    }
    
    public void setVouchType(String vouchType) {
        VouchType = vouchType;
    }
    
    /**
     * Kept as text; the adapter formats it with StringUtils.numberFormat before showing it.
     */
    public String getBusinessSum() {
        return BusinessSum;
    }
    
    public void setBusinessSum(String businessSum) {
        BusinessSum = businessSum;
    }
    
    public String getBalance() {
        return Balance;
    }
    
    public void setBalance(String balance) {
        Balance = balance;
    }
    
    /**
     * Shown together with getMaturity as one date range in the list row.
     */
    public String getPutOutDate() {
        return PutOutDate;
    }
    
    public void setPutOutDate(String putOutDate) {
        PutOutDate = putOutDate;
    }
    
    public String getMaturity() {
        return Maturity;
    }
    
    public void setMaturity(String maturity) {
        Maturity = maturity;
    }
    
    public String getRemark1() {
        return Remark1;
    }
    
    public void setRemark1(String remark1) {
        Remark1 = remark1;
    }
    
    /**
     * Used by the adapter as the product type text.
     */
    public String getRemark2() {
        return Remark2;
    }
    
    public void setRemark2(String remark2) {
        Remark2 = remark2;
    }
}
