/*
 * Wraps one CreditBaseInfo as the data payload of an SxResponseData, and CreditBaseInfoResult in
 * turn wraps this class.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

public class CreditBaseInfoData extends SxResponseData {
    private CreditBaseInfo data;

    public CreditBaseInfo getData() {
        return data;
    }

    public void setData(CreditBaseInfo data) {
        this.data = data;
    }
}
