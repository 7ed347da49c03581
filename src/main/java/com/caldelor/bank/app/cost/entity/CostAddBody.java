/*
 * Holds the input for adding a cost record: sixteen text fields layered on the shared fields of
 * CostBaseRequestBody, each reached through a plain getter and setter pair. No method checks,
 * trims or converts its value, so a null or empty string set here is returned unchanged. Any
 * format rule for any field must be enforced by whoever fills or reads the object.
 */
package com.caldelor.bank.app.cost.entity;

import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;

public class CostAddBody extends CostBaseRequestBody{

    /**
     * Kept as a String here, while CostApplyInfo stores STATUS as an int, so moving a value such
     * as "1" between the two classes needs a conversion, and non-numeric text has no int form.
     */
    private String STATUS;
    private String COST_TYPE;
    private String COST_TYPENAME;
    /**
     * Both trip date fields are free text, and nothing here compares them, so an end date earlier
     * than the begin date is accepted as is.
     */
    private String TRIP_BEGIN_DATE;
    private String TRIP_END_DATE;
    private String TRIP_FROM;
    private String TRIP_TO;
    private String TRIP_JTF_JE;
    private String TRIP_ZSF_JE;
    /**
     * COST_WAY is text in this class but an int in CostApplyInfo, so the same value has two
     * representations across the two classes.
     */
    private String COST_WAY;
    private String COST_NAME;
    /**
     * COST_JE and COST_JEDX are set independently; no method derives one from the other or checks
     * that they agree.
     */
    private String COST_JE;
    private String COST_JEDX;
    private String COST_FILE;
    /**
     * COST_XB_YGH and COST_XB_XM are likewise independent strings; CostApplyInfo carries the same
     * two names plus COST_ZB_ counterparts.
     */
    private String COST_XB_YGH;
    private String COST_XB_XM;

    /**
     * Accessor names repeat the upper-case field names exactly, as in getSTATUS for STATUS, so
     * renaming a field without its pair of methods leaves them out of step.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCOST_TYPE() {
        return COST_TYPE;
    }

    public void setCOST_TYPE(String COST_TYPE) {
        this.COST_TYPE = COST_TYPE;
    }

    public String getCOST_TYPENAME() {
        return COST_TYPENAME;
    }

    public void setCOST_TYPENAME(String COST_TYPENAME) {
        this.COST_TYPENAME = COST_TYPENAME;
    }

    public String getTRIP_BEGIN_DATE() {
        return TRIP_BEGIN_DATE;
    }

    public void setTRIP_BEGIN_DATE(String TRIP_BEGIN_DATE) {
        this.TRIP_BEGIN_DATE = TRIP_BEGIN_DATE;
    }

    public String getTRIP_END_DATE() {
        return TRIP_END_DATE;
    }

    public void setTRIP_END_DATE(String TRIP_END_DATE) {
        this.TRIP_END_DATE = TRIP_END_DATE;
    }

    public String getTRIP_FROM() {
        return TRIP_FROM;
    }

    public void setTRIP_FROM(String TRIP_FROM) {
        this.TRIP_FROM = TRIP_FROM;
    }

    public String getTRIP_TO() {
        return TRIP_TO;
    }

    public void setTRIP_TO(String TRIP_TO) {
        this.TRIP_TO = TRIP_TO;
    }

    public String getTRIP_JTF_JE() {
        return TRIP_JTF_JE;
    }

    public void setTRIP_JTF_JE(String TRIP_JTF_JE) {
        this.TRIP_JTF_JE = TRIP_JTF_JE;
    }

    public String getTRIP_ZSF_JE() {
        return TRIP_ZSF_JE;
    }

    public void setTRIP_ZSF_JE(String TRIP_ZSF_JE) {
        this.TRIP_ZSF_JE = TRIP_ZSF_JE;
    }

    public String getCOST_WAY() {
        return COST_WAY;
    }

    public void setCOST_WAY(String COST_WAY) {
        this.COST_WAY = COST_WAY;
    }

    public String getCOST_NAME() {
        return COST_NAME;
    }

    public void setCOST_NAME(String COST_NAME) {
        this.COST_NAME = COST_NAME;
    }

    public String getCOST_JE() {
        return COST_JE;
    }

    public void setCOST_JE(String COST_JE) {
        this.COST_JE = COST_JE;
    }

    public String getCOST_JEDX() {
        return COST_JEDX;
    }

    public void setCOST_JEDX(String COST_JEDX) {
        this.COST_JEDX = COST_JEDX;
    }

    public String getCOST_FILE() {
        return COST_FILE;
    }

    public void setCOST_FILE(String COST_FILE) {
        this.COST_FILE = COST_FILE;
    }

    public String getCOST_XB_YGH() {
        return COST_XB_YGH;
    }

    public void setCOST_XB_YGH(String COST_XB_YGH) {
        this.COST_XB_YGH = COST_XB_YGH;
    }

    public String getCOST_XB_XM() {
        return COST_XB_XM;
    }

    public void setCOST_XB_XM(String COST_XB_XM) {
        // Stores the reference as given; a later call overwrites it and keeps no record of the
        // earlier value.
        this.COST_XB_XM = COST_XB_XM;
    }
}
