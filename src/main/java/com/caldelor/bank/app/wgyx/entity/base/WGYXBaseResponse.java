/*
 * Response wrapper that adds a typed WGYXBaseResponseData<T> payload to the fields ResponseResult
 * already has.
 */
package com.caldelor.bank.app.wgyx.entity.base;

import com.caldelor.net.result.ResponseResult;

public class WGYXBaseResponse<T> extends ResponseResult {

    private WGYXBaseResponseData<T> data;

    public WGYXBaseResponseData<T> getData() {
        return data;
    }

    public void setData(WGYXBaseResponseData<T> data) {
        this.data = data;
    }
}
