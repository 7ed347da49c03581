/*
 * Response holding one MemberListData payload in its data field, with a plain getter and setter.
 */
package com.caldelor.bank.app.cust.entity;

import com.caldelor.net.result.ResponseResult;

public class MemberListResult extends ResponseResult {

    private MemberListData data;

    public MemberListData getData() {
        return data;
    }

    public void setData(MemberListData data) {
        this.data = data;
    }

}
