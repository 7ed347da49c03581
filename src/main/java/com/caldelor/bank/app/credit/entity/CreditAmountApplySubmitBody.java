/*
 * Request body for submitting a credit-limit application, with fields grouped into user, basic
 * loan, online-credit, emergency-contact and operator data, all sent as strings. Each private
 * field has a getter and setter. The two operator fields are public and have no accessors, so they
 * are assigned directly. getPayCycName turns the payCyc code into a repayment-method label for
 * display.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.body.ReqParamBody;

public class CreditAmountApplySubmitBody implements ReqParamBody {

    // 用户信息
    private String uid; //用户ID
    private String serialno;  //授信流水号
    // 基本要素信息
    private String businessType; //业务品种
    private String purpose; //贷款用途
    private String lawbookaddress;
    /**
     * Held as a string, so the amount is neither validated nor parsed here.
     */
    private String applymoney; //申请额度
    private String faceid; //人脸识别ID

    // 线上授信参数
    private String refereeNo; //推荐人工号
    private String applytype; //申请类型
    private String cardSerialNo; //卡类型流水号
    /**
     * Holds a code, not a label; getPayCycName recognises "02", "03", "13" and "14".
     */
    private String payCyc; // 还款方式

    // 应急联系人信息
    private String emergentName; //应急联系人名称
    private String emergentContact; //应急联系人电话
    private String emergentCertNo; //应急联系人证件号
    private String emergentRelationShip; //应急联系人与申请人关系
    // 操作人信息
    public String OPERATE_YGH;
    public String OPERATE_XM;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getLawbookaddress() {
        return lawbookaddress;
    }

    public void setLawbookaddress(String lawbookaddress) {
        this.lawbookaddress = lawbookaddress;
    }

    public String getApplymoney() {
        return applymoney;
    }

    public void setApplymoney(String applymoney) {
        this.applymoney = applymoney;
    }

    public String getFaceid() {
        return faceid;
    }

    public void setFaceid(String faceid) {
        this.faceid = faceid;
    }

    public String getRefereeNo() {
        return refereeNo;
    }

    public void setRefereeNo(String refereeNo) {
        this.refereeNo = refereeNo;
    }

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getCardSerialNo() {
        return cardSerialNo;
    }

    public void setCardSerialNo(String cardSerialNo) {
        this.cardSerialNo = cardSerialNo;
    }

    public String getPayCyc() {
        return payCyc;
    }

    public void setPayCyc(String payCyc) {
        this.payCyc = payCyc;
    }

    public String getEmergentName() {
        return emergentName;
    }

    public void setEmergentName(String emergentName) {
        this.emergentName = emergentName;
    }

    public String getEmergentContact() {
        return emergentContact;
    }

    public void setEmergentContact(String emergentContact) {
        this.emergentContact = emergentContact;
    }

    public String getEmergentCertNo() {
        return emergentCertNo;
    }

    public void setEmergentCertNo(String emergentCertNo) {
        this.emergentCertNo = emergentCertNo;
    }

    public String getEmergentRelationShip() {
        return emergentRelationShip;
    }

    public void setEmergentRelationShip(String emergentRelationShip) {
        this.emergentRelationShip = emergentRelationShip;
    }

    /**
     * Exact-match lookup that is null-safe because equals is called on the literal. For example
     * "13" gives the equal-installment label and "14" the equal-principal label. Null or an
     * unlisted code returns an empty string, so callers cannot tell a missing code from an unknown
     * one.
     */
    public String getPayCycName(){
        if("02".equals(payCyc)){
            return "到期还本付息";
        }else if("03".equals(payCyc)){
            return "按月付息到期还本";
        }else if("13".equals(payCyc)){
            return "等额本息";
        }else if("14".equals(payCyc)){
            return "等额本金";
        }
        return "";
    }
}
