/*
 * Outer ResponseResult around CreditImageListData; the CreditImage list is reached through
 * getData().getData(), and either level can be null.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 贷前材料结果返回
 */
public class CreditImageListResult extends ResponseResult {
    private CreditImageListData data;

    public CreditImageListData getData() {
        return data;
    }

    public void setData(CreditImageListData data) {
        this.data = data;
    }
}
