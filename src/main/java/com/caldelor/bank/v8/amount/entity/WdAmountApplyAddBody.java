/*
 * Request body of thirteen String fields, each with a getter and setter. Field names are in mixed
 * case: lowercase, camel case and upper case. Compared with WdAmount, it carries BUSINESSSUM as
 * text rather than an int, and RateType instead of RATETYPE. Values copied between the two classes
 * therefore need conversion and renaming.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.body.ReqParamBody;

public class WdAmountApplyAddBody implements ReqParamBody {
    private String customerid;

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    private String customername;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    private String businessType;
    public String getOCCURTYPE() {
        return OCCURTYPE;
    }

    public void setOCCURTYPE(String OCCURTYPE) {
        this.OCCURTYPE = OCCURTYPE;
    }
    
    private String OCCURTYPE;
    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    private String UID;
    public String getPUTOUTDATE() {
        return PUTOUTDATE;
    }

    public void setPUTOUTDATE(String PUTOUTDATE) {
        this.PUTOUTDATE = PUTOUTDATE;
    }

    private String PUTOUTDATE;

    public String getPURPOSE() {
        return PURPOSE;
    }

    public void setPURPOSE(String PURPOSE) {
        this.PURPOSE = PURPOSE;
    }

    private String PURPOSE;

    public String getCertID() {
        return CertID;
    }

    /**
     * The parameter certID differs in case from the field CertID, so the plain assignment reaches
     * the field without needing this.
     */
    public void setCertID(String certID) {
        CertID = certID;
    }

    private String CertID;
    /**
     * 金额
     */
    public String getBUSINESSSUM() {
        return BUSINESSSUM;
    }

    /**
     * Kept as text. For example, "50000.00" fits here, although WdAmount's int BUSINESSSUM could
     * hold only 50000.
     */
    public void setBUSINESSSUM(String BUSINESSSUM) {
        this.BUSINESSSUM = BUSINESSSUM;
    }

    private String BUSINESSSUM;
    /**
     * 利率类型
     */
    public String getRateType() {
        return RateType;
    }

    /**
     * Like setCertID, the lowercase parameter name differs from the field RateType, so the
     * assignment needs no this.
     */
    public void setRateType(String rateType) {
        RateType = rateType;
    }

    private String RateType;

    public String getARTIFICIALNO() {
        return ARTIFICIALNO;
    }

    public void setARTIFICIALNO(String ARTIFICIALNO) {
        this.ARTIFICIALNO = ARTIFICIALNO;
    }

    private String ARTIFICIALNO;
    /**
     * 到期日
     */
    public String getMATURITY() {
        return MATURITY;
    }

    public void setMATURITY(String MATURITY) {
        this.MATURITY = MATURITY;
    }

    private String MATURITY;

    public String getPAYCYC() {
        return PAYCYC;
    }

    public void setPAYCYC(String PAYCYC) {
        this.PAYCYC = PAYCYC;
    }

    private String PAYCYC;
}
