/*
 * Outer response type that extends ResponseResult and nests an SmsCodeData, so the SmsCode sits
 * two getData calls deep.
 */
package com.caldelor.bank.app.sms.entity;

import com.caldelor.net.result.ResponseResult;

public class SmsCodeResult extends ResponseResult {

    private SmsCodeData data;

    public SmsCodeData getData() {
        return data;
    }

    public void setData(SmsCodeData data) {
        this.data = data;
    }
}
