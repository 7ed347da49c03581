/*
 * Outer ResponseResult whose data is a CreditBaseInfoData, so the base info sits two levels down
 * at getData().getData(); either level is null until it is set.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 调查任务信息返回
 */
public class CreditBaseInfoResult extends ResponseResult {
    private CreditBaseInfoData data;

    public CreditBaseInfoData getData() {
        return data;
    }

    public void setData(CreditBaseInfoData data) {
        this.data = data;
    }
}
