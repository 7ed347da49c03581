/*
 * Request body for a cancel call, carrying the contract serial number, the customer id and three
 * xdxt_ fields. Each field has a plain getter and setter, and nothing is checked or defaulted, so
 * unset fields stay null.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.body.ReqParamBody;

public class ContractInfoCancelBody implements ReqParamBody{
    private String bcserialno;
    private String customId;

    /**
     * The caller sets these three separately from bcserialno and customId, and the body does not
     * derive them from those fields.
     */
    private String xdxt_ORGID;
    private String xdxt_LOGINID;
    private String xdxt_PASSWORD;

    public String getBcserialno() {
        return bcserialno;
    }

    public void setBcserialno(String bcserialno) {
        this.bcserialno = bcserialno;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getXdxt_ORGID() {
        return xdxt_ORGID;
    }

    public void setXdxt_ORGID(String xdxt_ORGID) {
        this.xdxt_ORGID = xdxt_ORGID;
    }

    public String getXdxt_LOGINID() {
        return xdxt_LOGINID;
    }

    public void setXdxt_LOGINID(String xdxt_LOGINID) {
        this.xdxt_LOGINID = xdxt_LOGINID;
    }

    public String getXdxt_PASSWORD() {
        return xdxt_PASSWORD;
    }

    public void setXdxt_PASSWORD(String xdxt_PASSWORD) {
        this.xdxt_PASSWORD = xdxt_PASSWORD;
    }
}
