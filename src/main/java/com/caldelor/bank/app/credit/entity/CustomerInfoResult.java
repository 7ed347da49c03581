/*
 * Outer response wrapper. The customer is reached through getData().getData(), and either level
 * stays null until set.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 客户信息接口返回对象
 */
public class CustomerInfoResult extends ResponseResult{
    private CustomerInfoData data;

    public CustomerInfoData getData() {
        return data;
    }

    public void setData(CustomerInfoData data) {
        this.data = data;
    }
}
