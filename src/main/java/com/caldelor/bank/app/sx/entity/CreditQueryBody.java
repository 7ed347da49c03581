/*
 * Request parameters implementing ReqParamBody directly, with four private strings reached only
 * through plain getters and setters. The setters store values exactly as given, without any
 * checks.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.body.ReqParamBody;

public class CreditQueryBody implements ReqParamBody {
    /*
    1 授信
    2 用信
    workflow_module_type
    */
    private String applytype;
    /*殊效任务id（授信，用信申请都是这个）*/
    private String businesstype;
    /*            授信客户编号*/
    private String certno;
    /**
     * Unlike the other three fields, serialno carries no note; all four stay null until their
     * setters run.
     */
    private String serialno;

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getCertno() {
        return certno;
    }

    public void setCertno(String certno) {
        this.certno = certno;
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
}
