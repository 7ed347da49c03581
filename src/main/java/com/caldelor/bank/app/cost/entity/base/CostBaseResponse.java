package com.caldelor.bank.app.cost.entity.base;

import com.caldelor.net.result.ResponseResult;

/**
 * Response {"code","desc","data":{"code","msg","data"}}: the payload sits in CostBaseResponseData.
 */
public class CostBaseResponse<T> extends ResponseResult {

    private CostBaseResponseData<T> data;

    public CostBaseResponseData<T> getData() {
        return data;
    }
}
