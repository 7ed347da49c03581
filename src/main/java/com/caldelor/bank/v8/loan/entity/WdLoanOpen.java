/*
 * One loan-account-opening record with plain getters and setters. It holds identifiers, customer
 * and certificate details, product, amount, term, dates, account, repayment cycle, organisation,
 * account manager and status. Being Serializable, a record can be written through Java
 * serialization together with its field values. In the code shown, WdLoanOpenListData carries
 * lists of these records and WdLoanOpenListAdapter reads a subset of them for display. Nothing is
 * validated or derived here: every getter returns the stored value unchanged. String fields start
 * as null and int fields start as 0 until they are set.
 */
package com.caldelor.bank.v8.loan.entity;

import java.io.Serializable;

/**
 * 贷款开户接口
 */
public class WdLoanOpen implements Serializable {

    /**
     * 贷款开户流水号
     */
    private String SERIALNO;
    /**
     * 合同流水号
     */
    private String HTSERIALNO;
    /**
     * 对公系统流水号
     */
    private String BCSERIALNO;
    /**
     * 小微轻型企业贷款业务审批信息表交易流水号
     */
    private String BASERIALNO;
    /**
     * 客户编号
     */
    private String CUSTOMERID;
    /**
     * 客户姓名
     */
    private String CUSTOMERNAME;
    /**
     * 业务品种
     */
    private String BUSINESSTYPE;
    /**
     * 业务品种名称
     */
    private String BUSINESSTYPENAME;
    /**
     * 业务金额
     */
    private int BUSINESSSUM;
    /**
     * 期限：月
     */
    private int TERMMONTH;
    /**
     * 资金用途
     */
    private String PURPOSE;
    /**
     * 开始时间(放款日)
     */
    private String PUTOUTDATE;
    /**
     * 到期时间
     */
    private String MATURITY;
    /**
     * 贷款发放账号
     */
    private String BANKACCOUNT;
    /**
     * 还款周期
     */
    private String PAYCYC;
    /**
     * 证件号码
     */
    private String CERTID;
    /**
     * 证件类型
     */
    private String CERTTYPE;

    /**
     * 借款人身份证号
     */
    private String UID;
    /**
     * 管户银行
     */
    private String MANAGEORGID;
    /**
     * 紧急联系人联系电话
     */
    private String EMERGENTCONTACT;
    /**
     * 客户经理的用户编号
     */
    private String USERID;
    /**
     * 客户经理名用户名
     */
    private String USERNAME;
    /**
     * 机构代码
     */
    private String ORGID;
    /**
     * 机构名称
     */
    private String ORGNAME;
    /**
     * 录入时间
     */
    private String INPUTDATE;

    /**
     * Raw status code. It has no label of its own; the adapter maps it to display text through
     * DictConstant.AMOUNT_STATUS.
     */
    private String STATUS;

    /**
     * The adapter shows this value in its bcSerialNoText view. BCSERIALNO is not read by the
     * adapter.
     */
    public String getSERIALNO() {
        return SERIALNO;
    }

    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = SERIALNO;
    }

    public String getHTSERIALNO() {
        return HTSERIALNO;
    }

    public void setHTSERIALNO(String HTSERIALNO) {
        this.HTSERIALNO = HTSERIALNO;
    }

    public String getBCSERIALNO() {
        return BCSERIALNO;
    }

    public void setBCSERIALNO(String BCSERIALNO) {
        this.BCSERIALNO = BCSERIALNO;
    }

    public String getBASERIALNO() {
        return BASERIALNO;
    }

    public void setBASERIALNO(String BASERIALNO) {
        this.BASERIALNO = BASERIALNO;
    }

    public String getCUSTOMERID() {
        return CUSTOMERID;
    }

    public void setCUSTOMERID(String CUSTOMERID) {
        this.CUSTOMERID = CUSTOMERID;
    }

    /**
     * Shown as the customer name in each list row after passing through StringUtils.getString.
     */
    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getBUSINESSTYPE() {
        return BUSINESSTYPE;
    }

    public void setBUSINESSTYPE(String BUSINESSTYPE) {
        this.BUSINESSTYPE = BUSINESSTYPE;
    }

    /**
     * The list shows this product name. The BUSINESSTYPE code is not displayed.
     */
    public String getBUSINESSTYPENAME() {
        return BUSINESSTYPENAME;
    }

    public void setBUSINESSTYPENAME(String BUSINESSTYPENAME) {
        this.BUSINESSTYPENAME = BUSINESSTYPENAME;
    }

    /**
     * The amount is an int, so it has no fractional part and cannot exceed Integer.MAX_VALUE
     * (2,147,483,647). The adapter formats it with the pattern "##.00".
     */
    public int getBUSINESSSUM() {
        return BUSINESSSUM;
    }

    /**
     * The value is stored as given; negative amounts are not rejected.
     */
    public void setBUSINESSSUM(int BUSINESSSUM) {
        this.BUSINESSSUM = BUSINESSSUM;
    }

    /**
     * The term is counted in whole months and defaults to 0 when never set.
     */
    public int getTERMMONTH() {
        return TERMMONTH;
    }

    public void setTERMMONTH(int TERMMONTH) {
        this.TERMMONTH = TERMMONTH;
    }

    public String getPURPOSE() {
        return PURPOSE;
    }

    public void setPURPOSE(String PURPOSE) {
        this.PURPOSE = PURPOSE;
    }

    /**
     * Stored as text with no date parsing. The adapter concatenates it directly with MATURITY.
     */
    public String getPUTOUTDATE() {
        return PUTOUTDATE;
    }

    public void setPUTOUTDATE(String PUTOUTDATE) {
        this.PUTOUTDATE = PUTOUTDATE;
    }

    /**
     * A null maturity is shown literally as "null" in the list's date range.
     */
    public String getMATURITY() {
        return MATURITY;
    }

    public void setMATURITY(String MATURITY) {
        this.MATURITY = MATURITY;
    }

    public String getBANKACCOUNT() {
        return BANKACCOUNT;
    }

    public void setBANKACCOUNT(String BANKACCOUNT) {
        this.BANKACCOUNT = BANKACCOUNT;
    }

    public String getPAYCYC() {
        return PAYCYC;
    }

    public void setPAYCYC(String PAYCYC) {
        this.PAYCYC = PAYCYC;
    }

    /**
     * Displayed in the row's certificate field. CERTTYPE is not shown alongside it.
     */
    public String getCERTID() {
        return CERTID;
    }

    public void setCERTID(String CERTID) {
        this.CERTID = CERTID;
    }

    public String getCERTTYPE() {
        return CERTTYPE;
    }

    public void setCERTTYPE(String CERTTYPE) {
        this.CERTTYPE = CERTTYPE;
    }

    /**
     * Held separately from CERTID; the two are not checked against each other.
     */
    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getMANAGEORGID() {
        return MANAGEORGID;
    }

    public void setMANAGEORGID(String MANAGEORGID) {
        this.MANAGEORGID = MANAGEORGID;
    }

    public String getEMERGENTCONTACT() {
        return EMERGENTCONTACT;
    }

    public void setEMERGENTCONTACT(String EMERGENTCONTACT) {
        this.EMERGENTCONTACT = EMERGENTCONTACT;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getORGID() {
        return ORGID;
    }

    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    public String getORGNAME() {
        return ORGNAME;
    }

    public void setORGNAME(String ORGNAME) {
        this.ORGNAME = ORGNAME;
    }

    public String getINPUTDATE() {
        return INPUTDATE;
    }

    public void setINPUTDATE(String INPUTDATE) {
        this.INPUTDATE = INPUTDATE;
    }

    /**
     * The adapter reads this on every getView call, so changing it takes effect at the next list
     * refresh.
     */
    public String getSTATUS() {
        return STATUS;
    }

    /**
     * Any string is accepted, including codes that the status dictionary does not know.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
