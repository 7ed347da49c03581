package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class LoanTypeListResult extends ResponseResult {

    private List<LoanType> data;

    public List<LoanType> getData() {
        return data;
    }
}
