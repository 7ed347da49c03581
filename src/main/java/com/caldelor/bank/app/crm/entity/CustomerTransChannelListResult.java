/*
 * Response result whose data is the CustomerTransChannel list itself, with no intermediate
 * list-data layer between them.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class CustomerTransChannelListResult extends  ResponseResult {
    private List<CustomerTransChannel> data;

    public List<CustomerTransChannel> getData() {
        return data;
    }

    public void setData(List<CustomerTransChannel> data) {
        this.data = data;
    }
}
