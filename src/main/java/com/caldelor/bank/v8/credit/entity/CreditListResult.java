package com.caldelor.bank.v8.credit.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Response {"code","desc","data":{"data":[...]}}; data is null when absent.
 */
public class CreditListResult extends ResponseResult {
    private CreditListData data;

    public CreditListData getData() {
        return data;
    }
}
