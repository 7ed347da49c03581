/*
 * Request body for fetching contacts, carrying only baSerialNo, which is null until set and is not
 * checked here.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 联系人请求对象
 */
public class EmergentContactInfoBody implements ReqParamBody{

    private String baSerialNo;

    public String getBaSerialNo() {
        return baSerialNo;
    }

    public void setBaSerialNo(String baSerialNo) {
        this.baSerialNo = baSerialNo;
    }
}
