package com.caldelor.bank.v8.aip.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Response {"code","desc","data":{"start","total","data":[...]}}; data is null when absent.
 */
public class AipApplyListResult extends ResponseResult {
    private AipApplyListData data;

    public AipApplyListData getData() {
        return data;
    }
}
