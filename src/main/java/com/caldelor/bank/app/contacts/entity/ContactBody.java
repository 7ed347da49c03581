/*
 * Request body, typed as ReqParamBody, that carries jgm and xm strings through plain getters and
 * setters.
 */
package com.caldelor.bank.app.contacts.entity;

import com.caldelor.net.body.ReqParamBody;

public class ContactBody implements ReqParamBody {

    private String jgm;
    private String xm;

    public String getJgm() {
        return jgm;
    }

    public void setJgm(String jgm) {
        this.jgm = jgm;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
