/*
 * Holds an approval request: four text fields on CostBaseRequestBody with plain accessors.
 */
package com.caldelor.bank.app.cost.entity;

import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;

public class CostApproveBody extends CostBaseRequestBody {

    /**
     * Matches the field of the same name in CostAddInfo, so a value from that result can be set
     * here unchanged.
     */
    private String DBXXID;
    private String QMID;
    /**
     * Any text, empty or null, is stored, because no set of allowed values is enforced here.
     */
    private String CHECKSTATUS;
    private String CHECKDESC;

    public String getDBXXID() {
        return DBXXID;
    }

    public void setDBXXID(String DBXXID) {
        this.DBXXID = DBXXID;
    }

    public String getQMID() {
        return QMID;
    }

    public void setQMID(String QMID) {
        this.QMID = QMID;
    }

    public String getCHECKSTATUS() {
        return CHECKSTATUS;
    }

    public void setCHECKSTATUS(String CHECKSTATUS) {
        this.CHECKSTATUS = CHECKSTATUS;
    }

    public String getCHECKDESC() {
        return CHECKDESC;
    }

    public void setCHECKDESC(String CHECKDESC) {
        this.CHECKDESC = CHECKDESC;
    }

}
