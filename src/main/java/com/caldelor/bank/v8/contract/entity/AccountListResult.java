package com.caldelor.bank.v8.contract.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class AccountListResult extends ResponseResult {

    private List<Account> data;

    public List<Account> getData() {
        return data;
    }
}
