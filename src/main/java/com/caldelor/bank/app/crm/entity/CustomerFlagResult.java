/*
 * Outer response result for customer tags; the tags are reached through getData().getData(),
 * passing through CustomerFlagData.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

//返回客户标签结果对像
public class CustomerFlagResult extends ResponseResult {

    private CustomerFlagData data;

    public CustomerFlagData getData() {
        return data;
    }

    public void setData(CustomerFlagData data) {
        this.data = data;
    }
}
