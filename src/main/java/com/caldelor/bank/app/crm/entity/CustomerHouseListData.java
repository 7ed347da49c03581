/*
 * Holds the list of CustomerHouse records; CustomerHouseListResult wraps it, so the records lie
 * two getData calls below the response.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseDataResult;

import java.util.List;

//客户房产列表值对像
public class CustomerHouseListData extends ResponseDataResult
{
    private List<CustomerHouse> data;

    public List<CustomerHouse> getData() {
        return data;
    }

    public void setData(List<CustomerHouse> data) {
        this.data = data;
    }
}
