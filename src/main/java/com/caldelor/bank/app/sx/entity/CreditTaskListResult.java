/*
 * Top-level reply for the task list; callers reach the tasks through getData().getData(), and
 * either step may return null.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

public class CreditTaskListResult extends ResponseResult {
    private CreditTaskListData data;

    public CreditTaskListData getData() {
        return data;
    }

    public void setData(CreditTaskListData data) {
        this.data = data;
    }
}
