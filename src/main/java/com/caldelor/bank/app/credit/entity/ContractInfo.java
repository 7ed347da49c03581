/*
 * Holds one row of a contract application list as plain strings and turns the guarantee-type code
 * into a display label. Amounts and dates stay unparsed text, so any formatting or arithmetic is
 * left to callers. getVouchTypeVal is the only method that does more than read or write a field.
 */
package com.caldelor.bank.app.credit.entity;

import java.io.Serializable;

/**
 * 合同申请列表信息
 */
public class ContractInfo implements Serializable{
    private String BCSerialNo; // 流水号
    private String CustomerName; // 贷款人名称
    private String OccurType; // 发生类型
    private String VouchType; // 担保方式
    /**
     * Kept as a String, so an amount such as "1000.00" is carried exactly as received and must be
     * converted before any sums or comparisons.
     */
    private String BusinessSum; // 合同金额
    private String Balance; // 合同余额
    private String PutOutDate; // 起始日
    private String Maturity; // 到期日
    private String Remark1;
    private String Remark2;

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

    public String getRemark2() {
        return Remark2;
    }

    public void setRemark2(String remark2) {
        Remark2 = remark2;
    }

    /**
     * Maps VouchType to a label by exact string match, and calling equals on the literal keeps a
     * null VouchType from throwing. For example "01020" gives the natural-person guarantee label.
     * Null, or a code not listed such as "01050", falls through to "其他" rather than to an empty
     * string, which is what the other label methods in these entities return.
     */
    public String getVouchTypeVal(){
        if("005".equals(VouchType)){
            return "信用";
        }else if("01010".equals(VouchType)){
            return "保证-担保公司保证";
        }else if("01020".equals(VouchType)){
            return "保证-自然人保证";
        }else if("01030".equals(VouchType)){
            return "保证-公司保证";
        }else if("01040".equals(VouchType)){
            return "保证-其他保证";
        }else if("060".equals(VouchType)){
            return "联保";
        }
        return "其他";
    }
}
