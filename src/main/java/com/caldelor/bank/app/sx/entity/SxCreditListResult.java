/*
 * Generic ResponseResult whose payload is SxCreditListData of T, so one reply type can serve list
 * calls for any element type.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class SxCreditListResult<T> extends ResponseResult {
    private SxCreditListData<T> data;

    public SxCreditListData<T> getData() {
        return data;
    }

    public void setData(SxCreditListData<T> data) {
        this.data = data;
    }
}
