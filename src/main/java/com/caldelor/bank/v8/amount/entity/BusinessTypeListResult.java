package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class BusinessTypeListResult extends ResponseResult {

    private List<BusinessType> data;

    public List<BusinessType> getData() {
        return data;
    }
}
