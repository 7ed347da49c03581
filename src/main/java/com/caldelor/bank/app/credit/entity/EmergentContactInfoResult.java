/*
 * Response wrapper that returns one EmergentContactInfo payload alongside the ResponseResult
 * fields; the payload is null until set.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 联系人获取接口返回对象
 */
public class EmergentContactInfoResult extends ResponseResult {
    private EmergentContactInfo data;

    public EmergentContactInfo getData() {
        return data;
    }

    public void setData(EmergentContactInfo data) {
        this.data = data;
    }
}
