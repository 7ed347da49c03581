/*
 * ResponseResult whose payload is a MortgageListData; the mortgages are read through
 * getData().getData(), and either level may be null.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class MortgageListResult extends ResponseResult {
    private MortgageListData data;

    public MortgageListData getData() {
        return data;
    }

    public void setData(MortgageListData data) {
        this.data = data;
    }
}
