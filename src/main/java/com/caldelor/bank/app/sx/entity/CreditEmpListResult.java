/*
 * Outer ResponseResult wrapping CreditEmpListData; the CreditEmp list sits at getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 团队信息返回
 */
public class CreditEmpListResult extends ResponseResult {
    private CreditEmpListData data;

    public CreditEmpListData getData() {
        return data;
    }

    public void setData(CreditEmpListData data) {
        this.data = data;
    }
}
