/*
 * Request body for a credit order application. It implements ReqParamBody with private String
 * fields, each exposed through a plain getter and setter pair. Every value is text, including the
 * amount, the expiry date and the image fields. No method checks, trims or converts what it
 * stores, so format and validity rest with the code that fills and sends it.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 *  授信订单申请请求体
 */
public class CreditApplyBody implements ReqParamBody {
    private String applytype;//订单类型
    private String certno;//证件号
    private String certname;//持证人姓名
    private String phone;//联系电话
    private String certaddress;//证件地址
    /**
     * The image fields certimage1, certimage2 and faceimage are plain Strings like the rest, and
     * this class sets no size limit or format on them.
     */
    private String certimage1;//证件人像面
    private String certimage2;//证件国徽面
    private String certpolice;//发证机关
    private String certexpiredate;//证件到期日期
    private String faceimage;//人脸图像
    private String purpose;//贷款用途
    private String lawbookaddress;//法律文书送达地址
    /**
     * Kept as a String, so the amount goes out exactly as it was set; no numeric parsing or range
     * check happens here.
     */
    private String applymoney;//订单申请金额
    private String businesstype;//担保类型
    private String serialno;//授信申请流水号
    private String marketuserno;//营销人员号
    /**
     * relationship and project have no code comment, and no logic in this class reads them; they
     * are only stored and returned.
     */
    private String relationship;
    private String loanphone;//贷后提醒电话
    private String project;


     /**
      * Getters return the stored reference unchanged, so an unset field comes back as null rather
      * than an empty string.
      */
     public String getApplytype() {
        return applytype;
    }

    /**
     * Setters accept any value, null included, and overwrite the previous one, so the last call
     * wins.
     */
    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getCertno() {
        return certno;
    }

    public void setCertno(String certno) {
        this.certno = certno;
    }

    public String getCertname() {
        return certname;
    }

    public void setCertname(String certname) {
        this.certname = certname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCertaddress() {
        return certaddress;
    }

    public void setCertaddress(String certaddress) {
        this.certaddress = certaddress;
    }

    public String getCertimage1() {
        return certimage1;
    }

    public void setCertimage1(String certimage1) {
        this.certimage1 = certimage1;
    }

    public String getCertimage2() {
        return certimage2;
    }

    public void setCertimage2(String certimage2) {
        this.certimage2 = certimage2;
    }

    public String getCertpolice() {
        return certpolice;
    }

    public void setCertpolice(String certpolice) {
        this.certpolice = certpolice;
    }

    public String getCertexpiredate() {
        return certexpiredate;
    }

    public void setCertexpiredate(String certexpiredate) {
        this.certexpiredate = certexpiredate;
    }

    public String getFaceimage() {
        return faceimage;
    }

    public void setFaceimage(String faceimage) {
        this.faceimage = faceimage;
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

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getMarketuserno() {
        return marketuserno;
    }

    public void setMarketuserno(String marketuserno) {
        this.marketuserno = marketuserno;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getLoanphone() {
        return loanphone;
    }

    public void setLoanphone(String loanphone) {
        this.loanphone = loanphone;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
