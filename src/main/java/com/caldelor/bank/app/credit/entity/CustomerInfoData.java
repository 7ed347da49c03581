/*
 * Middle layer holding one CustomerInfo under ResponseDataResult; CustomerInfoResult nests it as
 * its own data.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseDataResult;

/**
 * 客户信息返回对象
 */
public class CustomerInfoData extends ResponseDataResult{
    private CustomerInfo data;

    public CustomerInfo getData() {
        return data;
    }

    public void setData(CustomerInfo data) {
        this.data = data;
    }
}
