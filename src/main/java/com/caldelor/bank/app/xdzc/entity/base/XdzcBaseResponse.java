/*
 * Response wrapper that adds a typed data payload, read and written through a getter and setter,
 * to the common ResponseResult fields.
 */
package com.caldelor.bank.app.xdzc.entity.base;

import com.caldelor.net.result.ResponseResult;

public class XdzcBaseResponse<T> extends ResponseResult {

    private XdzcBaseResponseData<T> data;

    public XdzcBaseResponseData<T> getData() {
        return data;
    }

    public void setData(XdzcBaseResponseData<T> data) {
        this.data = data;
    }

}
