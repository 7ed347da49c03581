/*
 * One approval step's opinion, used as a row of the list that HGApproveFragment shows through
 * HGApprovalOpinionsAdapter. It holds the approval date, name, node and status, the approver's id
 * and name, the opinion text and QMID. The fields use plain getters and setters with no checks.
 * The int node and status default to 0 when the response omits them.
 */
package com.caldelor.bank.app.hg.entity;

import java.io.Serializable;

public class HGApprovalOpinion implements Serializable {
    private String APPROVAL_DATE;
    private String APPROVAL_NAME;
    private int APPROVAL_NODE;
    private int APPROVAL_STATUS;
    private String APPROVER_ID;
    private String APPROVER_NAME;
    /**
     * The same name is sent in HGApproveBody, which carries QMID together with an approval status
     * and opinion text.
     */
    private String QMID;
    private String APPROVER_OPINIONS;

    public String getQMID() {
        return QMID;
    }

    public void setQMID(String QMID) {
        this.QMID = QMID;
    }

    public String getAPPROVAL_DATE() {
        return APPROVAL_DATE;
    }

    public void setAPPROVAL_DATE(String APPROVAL_DATE) {
        this.APPROVAL_DATE = APPROVAL_DATE;
    }

    public String getAPPROVER_OPINIONS() {
        return APPROVER_OPINIONS;
    }

    public void setAPPROVER_OPINIONS(String APPROVER_OPINIONS) {
        this.APPROVER_OPINIONS = APPROVER_OPINIONS;
    }

    public String getAPPROVAL_NAME() {
        return APPROVAL_NAME;
    }

    public void setAPPROVAL_NAME(String APPROVAL_NAME) {
        this.APPROVAL_NAME = APPROVAL_NAME;
    }

    public String getAPPROVER_ID() {
        return APPROVER_ID;
    }

    public void setAPPROVER_ID(String APPROVER_ID) {
        this.APPROVER_ID = APPROVER_ID;
    }

    public int getAPPROVAL_NODE() {
        return APPROVAL_NODE;
    }

    public void setAPPROVAL_NODE(int APPROVAL_NODE) {
        this.APPROVAL_NODE = APPROVAL_NODE;
    }

    public String getAPPROVER_NAME() {
        return APPROVER_NAME;
    }

    public void setAPPROVER_NAME(String APPROVER_NAME) {
        this.APPROVER_NAME = APPROVER_NAME;
    }

    public int getAPPROVAL_STATUS() {
        return APPROVAL_STATUS;
    }

    public void setAPPROVAL_STATUS(int APPROVAL_STATUS) {
        this.APPROVAL_STATUS = APPROVAL_STATUS;
    }
}
