/*
 * Bean holding JGM and JGMC. OrganizationAdapter shows JGMC as a row label, and ContactItem
 * extends this class with contact fields.
 */
package com.caldelor.bank.app.contacts.entity;

import com.caldelor.common.BaseObject;

public class Organization extends BaseObject {

    private String JGM;
    private String JGMC;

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
}
