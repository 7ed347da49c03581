package com.caldelor.net.result;

/**
 * Answer {"code","desc","data"} with a typed data (NewRequestClient).
 */
public class NewBaseResponse<T> extends ResponseResult {

    private T data;

    public T getData() {
        return data;
    }
}
