/*
 * Gson-backed parameter object for f, JGM, JGMC and XM, whose toString() is its JSON form.
 */
package com.caldelor.net;

import com.google.gson.Gson;

public class ContactReqParam {
    // serialized by Gson under this field name
    private String f;
    private String JGM;
    private String JGMC;
    private String XM;

    public ContactReqParam() {
    }

    public ContactReqParam(String f, String JGM, String JGMC) {
        // XM defaults to an empty string, so new ContactReqParam("a", "b", "c") serializes with
        // "XM":"" instead of leaving XM out.
        this(f, JGM, JGMC, "");
    }

    public ContactReqParam(String f, String JGM, String JGMC, String XM) {
        this.f = f;
        this.JGM = JGM;
        this.JGMC = JGMC;
        this.XM = XM;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    public String getJGM() {
        return JGM;
    }

    public void setJGM(String JGM) {
        this.JGM = JGM;
    }

    public String getJGMC() {
        return JGMC;
    }

    public void setJGMC(String JGMC) {
        this.JGMC = JGMC;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    @Override
    public String toString(){
        // Default Gson leaves out null fields, so an object from the no-argument constructor
        // prints as {}.
        return new Gson().toJson(this);
    }
}
