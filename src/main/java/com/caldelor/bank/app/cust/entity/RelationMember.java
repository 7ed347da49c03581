/*
 * Serializable related party row; isCompany is true only when KHTYPE equals the string 2, and
 * false when it is null.
 */
package com.caldelor.bank.app.cust.entity;

import java.io.Serializable;

public class RelationMember implements Serializable {
    public String KHID;
    public String KHH;
    public String KHMC;
    public String KHTYPE;
    public String RELATIONSHIP_NAME;

    public boolean isCompany() {
        return "2".equals(KHTYPE);
    }
}
