/*
 * Response result that adds a typed BaseResponseData payload to what ResponseResult carries.
 */
package com.caldelor.bank.app.base;

import com.caldelor.net.result.ResponseResult;

public class BaseResponse<T> extends ResponseResult{

    private BaseResponseData<T> data;

    public BaseResponseData<T> getData() {
        return data;
    }

    public void setData(BaseResponseData<T> data) {
        this.data = data;
    }
}
