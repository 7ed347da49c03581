/*
 * Generic ResponseResult whose data wraps a typed HGBaseResponseData<T>; HGApproveFragment uses it
 * with a list of approval opinions.
 */
package com.caldelor.bank.app.hg.entity.base;

import com.caldelor.net.result.ResponseResult;

public class HGBaseResponse<T> extends ResponseResult {
    private HGBaseResponseData<T> data;

    public HGBaseResponseData<T> getData() {
        return data;
    }

    public void setData(HGBaseResponseData<T> data) {
        this.data = data;
    }
}
