package com.caldelor.bank.app.common.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Response wrapper whose payload is a page of employees.
 */
public class EmpListResult extends ResponseResult {

    private EmpListData data;

    public EmpListData getData() {
        return data;
    }

    public void setData(EmpListData data) {
        this.data = data;
    }
}
