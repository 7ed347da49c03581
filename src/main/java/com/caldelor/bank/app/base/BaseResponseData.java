package com.caldelor.bank.app.base;

import com.caldelor.net.result.ResponseCode;

import java.io.Serializable;

/**
 * Inner data of a BaseResponse: {"code","msg","data"}; code 0 is success.
 */
public class BaseResponseData<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == ResponseCode.SUCCESS;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
