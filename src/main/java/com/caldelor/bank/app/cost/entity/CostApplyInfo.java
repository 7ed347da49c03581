/*
 * Describes one cost application as a serializable record of thirty-one fields, reached only
 * through getters and setters that store and return values unchanged. Most fields are String,
 * while STATUS, VERSION and COST_WAY are int, ID is long and the four time fields are typed
 * Object. Primitive fields start at 0 and can never be null, so an unset status cannot be told
 * apart from a status of 0. No serialVersionUID is declared, so the JVM computes one from the
 * class shape and any field change alters it.
 */
package com.caldelor.bank.app.cost.entity;

import java.io.Serializable;

public class CostApplyInfo implements Serializable {
    private String JGMC;
    private int STATUS;
    /**
     * Declared as Object, so any value type can be stored; because the class is Serializable, Java
     * serialization throws NotSerializableException at write time if the stored object's class
     * does not implement Serializable.
     */
    private Object COST_END_TIME;
    private String TRIP_ZSF_JE;
    /**
     * VERSION is held here only as data; no method in this class reads or increments it.
     */
    private int VERSION;
    private String TRIP_QTF_JE;
    /**
     * COST_WAY is an int here but a String in CostAddBody, so text such as "2" has to be parsed
     * when copying, and Integer.parseInt throws NumberFormatException on empty or non-numeric
     * text.
     */
    private int COST_WAY;
    private String COST_JE;
    private String TRIP_JTF_JE;
    /**
     * The only long field; copying ID into CostApplyInvoice or CostApprovalOpinion, where ID is an
     * int, needs a narrowing cast that keeps only the low 32 bits, so 4294967297 would become 1.
     */
    private long ID;
    private String COST_ZB_YGH;
    private String COST_XB_XM;
    /**
     * TRIP_BZF_JE, TRIP_QTF_JE and TRIP_TOTAL_JE exist only in this class and have no field in
     * CostAddBody.
     */
    private String TRIP_BZF_JE;
    private Object COST_XB_TIME;
    private String TRIP_TO;
    private String CODE;
    private String TRIP_END_DATE;
    private String COST_NAME;
    private Object COST_BEGIN_TIME;
    private Object COST_ZB_TIME;
    private String COST_ZB_XM;
    private String COST_XB_YGH;
    /**
     * JGM and JGMC are two separate fields despite their similar names; each keeps its own value.
     */
    private String JGM;
    private String TRIP_BEGIN_DATE;
    /**
     * COST_DATE is text while the four TIME fields are Object, so the time-related values in this
     * class do not share one type.
     */
    private String COST_DATE;
    /**
     * Stored, not computed: no method sums the other TRIP_ fields into it, so it holds whatever
     * was set, even when that disagrees with them.
     */
    private String TRIP_TOTAL_JE;
    private String COST_JEDX;
    private String TRIP_FROM;
    private String COST_TYPENAME;
    private String COST_TYPE;
    private String COST_FILE;

    public String getCOST_FILE() {
        return COST_FILE;
    }

    public void setCOST_FILE(String COST_FILE) {
        this.COST_FILE = COST_FILE;
    }

    public String getTRIP_FROM() {
        return TRIP_FROM;
    }

    public void setTRIP_FROM(String TRIP_FROM) {
        this.TRIP_FROM = TRIP_FROM;
    }

    public String getCOST_TYPENAME() {
        return COST_TYPENAME;
    }

    public void setCOST_TYPENAME(String COST_TYPENAME) {
        this.COST_TYPENAME = COST_TYPENAME;
    }

    public String getCOST_TYPE() {
        return COST_TYPE;
    }

    public void setCOST_TYPE(String COST_TYPE) {
        this.COST_TYPE = COST_TYPE;
    }

    public String getJGMC() {
        return JGMC;
    }

    public void setJGMC(String JGMC) {
        this.JGMC = JGMC;
    }

    public int getSTATUS() {
        return STATUS;
    }

    /**
     * Takes an int, so a caller holding the status as text must parse it before calling.
     */
    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public Object getCOST_END_TIME() {
        return COST_END_TIME;
    }

    /**
     * Accepts any object, including null, with no type check; readers must cast the result of
     * getCOST_END_TIME to whatever type was stored, and a wrong cast fails with
     * ClassCastException.
     */
    public void setCOST_END_TIME(Object COST_END_TIME) {
        this.COST_END_TIME = COST_END_TIME;
    }

    public String getTRIP_ZSF_JE() {
        return TRIP_ZSF_JE;
    }

    public void setTRIP_ZSF_JE(String TRIP_ZSF_JE) {
        this.TRIP_ZSF_JE = TRIP_ZSF_JE;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public String getTRIP_QTF_JE() {
        return TRIP_QTF_JE;
    }

    public void setTRIP_QTF_JE(String TRIP_QTF_JE) {
        this.TRIP_QTF_JE = TRIP_QTF_JE;
    }

    public int getCOST_WAY() {
        return COST_WAY;
    }

    public void setCOST_WAY(int COST_WAY) {
        this.COST_WAY = COST_WAY;
    }

    public String getCOST_JE() {
        return COST_JE;
    }

    public void setCOST_JE(String COST_JE) {
        this.COST_JE = COST_JE;
    }

    public String getTRIP_JTF_JE() {
        return TRIP_JTF_JE;
    }

    public void setTRIP_JTF_JE(String TRIP_JTF_JE) {
        this.TRIP_JTF_JE = TRIP_JTF_JE;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getCOST_ZB_YGH() {
        return COST_ZB_YGH;
    }

    public void setCOST_ZB_YGH(String COST_ZB_YGH) {
        this.COST_ZB_YGH = COST_ZB_YGH;
    }

    public String getCOST_XB_XM() {
        return COST_XB_XM;
    }

    public void setCOST_XB_XM(String COST_XB_XM) {
        this.COST_XB_XM = COST_XB_XM;
    }

    public String getTRIP_BZF_JE() {
        return TRIP_BZF_JE;
    }

    public void setTRIP_BZF_JE(String TRIP_BZF_JE) {
        this.TRIP_BZF_JE = TRIP_BZF_JE;
    }

    public Object getCOST_XB_TIME() {
        return COST_XB_TIME;
    }

    public void setCOST_XB_TIME(Object COST_XB_TIME) {
        this.COST_XB_TIME = COST_XB_TIME;
    }

    public String getTRIP_TO() {
        return TRIP_TO;
    }

    public void setTRIP_TO(String TRIP_TO) {
        this.TRIP_TO = TRIP_TO;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getTRIP_END_DATE() {
        return TRIP_END_DATE;
    }

    public void setTRIP_END_DATE(String TRIP_END_DATE) {
        this.TRIP_END_DATE = TRIP_END_DATE;
    }

    public String getCOST_NAME() {
        return COST_NAME;
    }

    public void setCOST_NAME(String COST_NAME) {
        this.COST_NAME = COST_NAME;
    }

    public Object getCOST_BEGIN_TIME() {
        return COST_BEGIN_TIME;
    }

    public void setCOST_BEGIN_TIME(Object COST_BEGIN_TIME) {
        this.COST_BEGIN_TIME = COST_BEGIN_TIME;
    }

    public Object getCOST_ZB_TIME() {
        return COST_ZB_TIME;
    }

    public void setCOST_ZB_TIME(Object COST_ZB_TIME) {
        this.COST_ZB_TIME = COST_ZB_TIME;
    }

    public String getCOST_ZB_XM() {
        return COST_ZB_XM;
    }

    public void setCOST_ZB_XM(String COST_ZB_XM) {
        this.COST_ZB_XM = COST_ZB_XM;
    }

    public String getCOST_XB_YGH() {
        return COST_XB_YGH;
    }

    public void setCOST_XB_YGH(String COST_XB_YGH) {
        this.COST_XB_YGH = COST_XB_YGH;
    }

    public String getJGM() {
        return JGM;
    }

    public void setJGM(String JGM) {
        this.JGM = JGM;
    }

    public String getTRIP_BEGIN_DATE() {
        return TRIP_BEGIN_DATE;
    }

    public void setTRIP_BEGIN_DATE(String TRIP_BEGIN_DATE) {
        this.TRIP_BEGIN_DATE = TRIP_BEGIN_DATE;
    }

    public String getCOST_DATE() {
        return COST_DATE;
    }

    public void setCOST_DATE(String COST_DATE) {
        this.COST_DATE = COST_DATE;
    }

    public String getTRIP_TOTAL_JE() {
        return TRIP_TOTAL_JE;
    }

    public void setTRIP_TOTAL_JE(String TRIP_TOTAL_JE) {
        this.TRIP_TOTAL_JE = TRIP_TOTAL_JE;
    }

    public String getCOST_JEDX() {
        return COST_JEDX;
    }

    public void setCOST_JEDX(String COST_JEDX) {
        // Stored as given; nothing here keeps COST_JEDX consistent with COST_JE.
        this.COST_JEDX = COST_JEDX;
    }
}
