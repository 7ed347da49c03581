/*
 * Adds a BindUser payload to the common ResponseResult, reached through getData and setData.
 */
package com.caldelor.bank.app.report.entity;

import com.caldelor.net.result.ResponseResult;

public class BindUserResult extends ResponseResult {

    private BindUser data;

    public BindUser getData() {
        return data;
    }

    public void setData(BindUser data) {
        this.data = data;
    }
}
