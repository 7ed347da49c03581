/*
 * Holds one UID string and serves as the data payload of AppUIDResult.
 */
package com.caldelor.bank.v8.amount.entity;

public class AppUID {
    private String UID;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
}
