/*
 * Carries the product list inside a list response; BusinessProductListResult wraps it, so the
 * products are reached through result.getData().getData().
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ListResponseData3;

import java.util.List;

/**
 * 零售业务产品列表值对像
 */

public class BusinessProductListData extends ListResponseData3
{
    private List<BusinessProduct> data;

    public List<BusinessProduct> getData() {
        return data;
    }

    public void setData(List<BusinessProduct> data) {
        this.data = data;
    }
}
