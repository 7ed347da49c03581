package com.caldelor.net;

/**
 * Response {"code","desc","data"} whose data type is given by the caller (NewRequestClient).
 */
public class ResponseResult<T> extends com.caldelor.net.result.ResponseResult {

    private T data;

    public T getData() {
        return data;
    }
}
