/*
 * Response wrapper holding a ReceiveBaseResponseData<T> payload; callers fall back to the
 * inherited getDesc() when getData() returns null.
 */
package com.caldelor.bank.app.receive.entity.base;

import com.caldelor.net.result.ResponseResult;

/**
 * 信箱流转基类
 */

public class ReceiveBaseResponse<T> extends ResponseResult {

    private ReceiveBaseResponseData<T> data;

    public ReceiveBaseResponseData<T> getData() {
        return data;
    }

    public void setData(ReceiveBaseResponseData<T> data) {
        this.data = data;
    }

}
