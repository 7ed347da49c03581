/*
 * Holds one opinion record as a serializable object with seventeen fields and matching accessors.
 * OBJECT_TYPE and OBJECT_ID are plain strings, so the record names the object it belongs to by
 * type and identifier rather than holding a reference to it. STATUS, VERSION, ID and STATUS_DELETE
 * are int and read 0 until set.
 */
package com.caldelor.bank.app.cost.entity;

import java.io.Serializable;

public class CostApprovalOpinion implements Serializable {
    private String SPYJ;
    private String OBJECT_TYPE;
    private String OBJECT_ID;
    private String TASK_ID;
    private String YGH;
    private int STATUS;
    private String XM;
    /**
     * QMID also appears in CostApproveBody as a String, so a value can be carried between the two
     * without conversion.
     */
    private String QMID;
    /**
     * BEGIN_TIME and END_TIME are text; no method parses or orders them, so an END_TIME earlier
     * than BEGIN_TIME is kept as is.
     */
    private String BEGIN_TIME;
    private int VERSION;
    private String JSMC;
    private String TASK_TYPE;
    /**
     * JSBH and JSMC are stored side by side with no check that they belong together; CostApprover
     * holds the same pair.
     */
    private String JSBH;
    private String TASK_NAME;
    private int ID;
    private String END_TIME;
    /**
     * A separate int from STATUS; setting one never changes the other, and both default to 0.
     */
    private int STATUS_DELETE;

    public String getSPYJ() {
        return SPYJ;
    }

    public void setSPYJ(String SPYJ) {
        this.SPYJ = SPYJ;
    }

    public String getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(String OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public String getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(String OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getYGH() {
        return YGH;
    }

    public void setYGH(String YGH) {
        this.YGH = YGH;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getQMID() {
        return QMID;
    }

    public void setQMID(String QMID) {
        this.QMID = QMID;
    }

    public String getBEGIN_TIME() {
        return BEGIN_TIME;
    }

    public void setBEGIN_TIME(String BEGIN_TIME) {
        this.BEGIN_TIME = BEGIN_TIME;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public String getJSMC() {
        return JSMC;
    }

    public void setJSMC(String JSMC) {
        this.JSMC = JSMC;
    }

    public String getTASK_TYPE() {
        return TASK_TYPE;
    }

    public void setTASK_TYPE(String TASK_TYPE) {
        this.TASK_TYPE = TASK_TYPE;
    }

    public String getJSBH() {
        return JSBH;
    }

    public void setJSBH(String JSBH) {
        this.JSBH = JSBH;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public int getSTATUS_DELETE() {
        return STATUS_DELETE;
    }

    public void setSTATUS_DELETE(int STATUS_DELETE) {
        // Stores any int, negatives included; no range is enforced.
        this.STATUS_DELETE = STATUS_DELETE;
    }
}
