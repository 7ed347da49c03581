/*
 * ResponseResult whose payload is a GuaratorListData; the guarantors are read through
 * getData().getData(), and either level may be null.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class GuarantorListResult extends ResponseResult {
    private GuaratorListData data;

    public GuaratorListData getData() {
        return data;
    }

    public void setData(GuaratorListData data) {
        this.data = data;
    }
}
