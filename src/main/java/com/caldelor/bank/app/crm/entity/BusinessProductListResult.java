/*
 * Response result whose data holds a BusinessProductListData, the middle layer between the
 * response and the BusinessProduct items.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 零售业务产品列表结果对像
 */

public class BusinessProductListResult extends ResponseResult
{
    private BusinessProductListData data;

    public BusinessProductListData getData() {
        return data;
    }

    public void setData(BusinessProductListData data) {
        this.data = data;
    }
}
