package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.result.ListResponseData2;
import com.caldelor.net.result.ResponseCode;

import java.util.List;

/**
 * Inner page of a performance list: {"code","desc","pageno","totalPage","data":[..]}.
 */
public class PerformanceListData<T> extends ListResponseData2 {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    /** The query found nothing. */
    public boolean isNone() {
        return getCode() == ResponseCode.RES_NONE;
    }
}
