/*
 * Request body for updating a customer's profile, identified by ID-card number and name and
 * carrying the same coded attributes that CustomerInfo stores. It has none of CustomerInfo's
 * dictionary arrays or label methods, so it holds raw codes only and loads no resources when
 * constructed. Every field has a plain getter and setter, none is validated, and unset fields stay
 * null.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.body.ReqParamBody;

public class CustomerInfoUpdateBody implements ReqParamBody{

    /**
     * This body has no customerId, unlike CustomerInfo; the customer is given by certNo and
     * certName.
     */
    private String certNo; //身份证号码
    private String certName; //身份证名称

    /**
     * Field names and casing match CustomerInfo, so a value read from a CustomerInfo getter can be
     * passed straight to the matching setter here. Send codes, not the labels produced by its
     * get...Value methods.
     */
    private String WorkCorp; //工作单位
    private String EduExperience; //学历代码
    private String EduDegree; //学位代码
    private String HeadShip; //职务代码
    private String Occupation; //职业代码
    private String FamilyStatus; //家庭状况代码
    private String Markup;
    private String address; //地址
    private String phone; //电话
    /**
     * trade and IndustryType are separate fields, and only trade has a label lookup in
     * CustomerInfo.
     */
    private String trade;// 国民经济行业分类
    private String IndustryType;// 行业种类
    private String Marriage; // 婚姻状况
    private String FamilyAmount;

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getWorkCorp() {
        return WorkCorp;
    }

    public void setWorkCorp(String workCorp) {
        WorkCorp = workCorp;
    }

    public String getEduExperience() {
        return EduExperience;
    }

    public void setEduExperience(String eduExperience) {
        EduExperience = eduExperience;
    }

    public String getEduDegree() {
        return EduDegree;
    }

    public void setEduDegree(String eduDegree) {
        EduDegree = eduDegree;
    }

    public String getHeadShip() {
        return HeadShip;
    }

    public void setHeadShip(String headShip) {
        HeadShip = headShip;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public String getFamilyStatus() {
        return FamilyStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        FamilyStatus = familyStatus;
    }

    public String getMarkup() {
        return Markup;
    }

    public void setMarkup(String markup) {
        Markup = markup;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getIndustryType() {
        return IndustryType;
    }

    public void setIndustryType(String industryType) {
        IndustryType = industryType;
    }

    public String getMarriage() {
        return Marriage;
    }

    public void setMarriage(String marriage) {
        Marriage = marriage;
    }

    public String getFamilyAmount() {
        return FamilyAmount;
    }

    public void setFamilyAmount(String familyAmount) {
        FamilyAmount = familyAmount;
    }
}
