/*
 * Generic response wrapper that adds a typed SYBTBaseResponseData payload to the fields of
 * ResponseResult; data stays null until it is set.
 */
package com.caldelor.bank.app.sybt.entity.base;

import com.caldelor.net.result.ResponseResult;

/**
 * 接口结果
 */

public class SYBTBaseResponse<T> extends ResponseResult {

   
    private SYBTBaseResponseData<T> data;
    public SYBTBaseResponseData<T> getData() {
        return data;
    }
    public void setData(SYBTBaseResponseData<T> data) {
        this.data = data;
    }


}
