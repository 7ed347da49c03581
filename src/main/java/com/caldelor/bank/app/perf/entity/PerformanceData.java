package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.result.ResponseCode;
import com.caldelor.net.result.ResponseResult;

/**
 * Inner data of a single-object performance answer: {"code","desc","data":{..}}.
 */
public class PerformanceData<T> extends ResponseResult {
    private T data;

    public T getData() {
        return data;
    }

    /** The query found nothing. */
    public boolean isNone() {
        return getCode() == ResponseCode.RES_NONE;
    }
}
