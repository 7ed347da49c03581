/*
 * Carries three text identifiers, COST_ID, DBXXID and CODE, as a serializable value; with no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
 * field changes it.
 */
package com.caldelor.bank.app.cost.entity;

import java.io.Serializable;

public class CostAddInfo implements Serializable {

    private String COST_ID;
    private String DBXXID;
    private String CODE;


    public String getCOST_ID() {
        return COST_ID;
    }

    public void setCOST_ID(String COST_ID) {
        this.COST_ID = COST_ID;
    }

    public String getDBXXID() {
        return DBXXID;
    }

    public void setDBXXID(String DBXXID) {
        this.DBXXID = DBXXID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
