/*
 * Holds seven string values for an update request, each exposed through a plain getter and setter
 * with no defaults or checks, so any field left unset stays null. Like the other request bodies it
 * extends WGYXBaseRequestBody, which supplies LOGININFO and ID.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

public class WGYXUpdateKHInfoBody extends WGYXBaseRequestBody {
    /**
     * KHMC3 and KHMC are separate fields; setting one leaves the other unchanged.
     */
    private String KHMC3;
    private String REMARK;
    private String KHMC;
    private String KHH;
    private String KHID;
    private String ADDRESS;
    private String TEL;

    public String getKHMC3() {
        return KHMC3;
    }

    public void setKHMC3(String KHMC3) {
        this.KHMC3 = KHMC3;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getKHMC() {
        return KHMC;
    }

    public void setKHMC(String KHMC) {
        this.KHMC = KHMC;
    }

    public String getKHH() {
        return KHH;
    }

    public void setKHH(String KHH) {
        this.KHH = KHH;
    }

    public String getKHID() {
        return KHID;
    }

    public void setKHID(String KHID) {
        this.KHID = KHID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }
}
