/*
 * Wraps one CreditTalkLoan as the payload of an SxResponseData reply; getData returns whatever
 * setData last stored, or null before that.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

public class CreditTalkLoanData extends SxResponseData {
    private CreditTalkLoan data;

    public CreditTalkLoan getData() {
        return data;
    }

    public void setData(CreditTalkLoan data) {
        this.data = data;
    }
}
