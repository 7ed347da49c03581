/*
 * Reply type for calls that return no record list: its data is a bare SxResponseData, so callers
 * read only the generic reply fields, with nothing nested below them.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;
import com.caldelor.net.result.SxResponseData;

/**
 * 无结果集,
 * eg: 授信申请(深)
 */
public class SxBooleanResult extends ResponseResult {
    private SxResponseData data;

    public SxResponseData getData() {
        return data;
    }

    public void setData(SxResponseData data) {
        this.data = data;
    }
}
