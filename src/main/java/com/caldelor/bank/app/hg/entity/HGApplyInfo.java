/*
 * Serializable record for one application's base information. It holds the applicant's id, name
 * and two organisation fields, the apply date, the approver's id and name, a check type, the
 * content, a remark, the application name, a status and a long id. HGBaseInfoFragment reads every
 * getter except getSTATUS, getID and the APPLICANT_JGM getter to fill its text views. Setters
 * store values without checks, and the field declarations are split around the first accessor
 * pair, which has no effect on behaviour.
 */
package com.caldelor.bank.app.hg.entity;

import java.io.Serializable;

public class HGApplyInfo implements Serializable {
    private String APPLICANT_ID;
    private String APPLICANT_JGM;
    /**
     * Shown by HGBaseInfoFragment in tvApplicantJGMC; the sibling APPLICANT_JGM is not displayed
     * there.
     */
    private String APPLICANT_JGMC;
    private String APPLICANT_NAME;
    private String APPLY_DATE;
    private String APPROVER_ID;

    public String getAPPLICANT_JGMC() {
        return APPLICANT_JGMC;
    }

    public void setAPPLICANT_JGMC(String APPLICANT_JGMC) {
        this.APPLICANT_JGMC = APPLICANT_JGMC;
    }

    /**
     * More fields follow after the accessor pair above; field order does not change serialization
     * or the accessors.
     */
    private String APPROVER_NAME;
    /**
     * HGBaseInfoFragment maps this value to a label: 1, 2, 3 and 4 each get a fixed text. Any
     * other value, including the default 0, leaves the label untouched.
     */
    private int CHECK_TYPE;
    private String CONTENT;
    /**
     * Displayed as the extra or remark line (tvApproveOther) in HGBaseInfoFragment.
     */
    private String BZ;
    private String NAME;
    private int STATUS;
    /**
     * A long here, unlike the int ID of the document and image records.
     */
    private long ID;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getAPPROVER_NAME() {
        return APPROVER_NAME;
    }

    public void setAPPROVER_NAME(String APPROVER_NAME) {
        this.APPROVER_NAME = APPROVER_NAME;
    }

    public String getAPPLICANT_JGM() {
        return APPLICANT_JGM;
    }

    public void setAPPLICANT_JGM(String APPLICANT_JGM) {
        this.APPLICANT_JGM = APPLICANT_JGM;
    }

    public String getAPPLY_DATE() {
        return APPLY_DATE;
    }

    public void setAPPLY_DATE(String APPLY_DATE) {
        this.APPLY_DATE = APPLY_DATE;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getAPPLICANT_ID() {
        return APPLICANT_ID;
    }

    public void setAPPLICANT_ID(String APPLICANT_ID) {
        this.APPLICANT_ID = APPLICANT_ID;
    }

    public int getCHECK_TYPE() {
        return CHECK_TYPE;
    }

    public void setCHECK_TYPE(int CHECK_TYPE) {
        this.CHECK_TYPE = CHECK_TYPE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getAPPLICANT_NAME() {
        return APPLICANT_NAME;
    }

    public void setAPPLICANT_NAME(String APPLICANT_NAME) {
        this.APPLICANT_NAME = APPLICANT_NAME;
    }

    public String getAPPROVER_ID() {
        return APPROVER_ID;
    }

    public void setAPPROVER_ID(String APPROVER_ID) {
        this.APPROVER_ID = APPROVER_ID;
    }
}
