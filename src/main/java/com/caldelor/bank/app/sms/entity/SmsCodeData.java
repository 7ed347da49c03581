/*
 * Extends ResponseDataResult with one SmsCode payload, held in a private field with a plain getter
 * and setter.
 */
package com.caldelor.bank.app.sms.entity;

import com.caldelor.net.result.ResponseDataResult;

public class SmsCodeData extends ResponseDataResult {

    private SmsCode data;

    public SmsCode getData() {
        return data;
    }

    public void setData(SmsCode data) {
        this.data = data;
    }
}
