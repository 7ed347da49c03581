/*
 * A ResponseResult whose data is a raw HGBaseResponseData with no type argument, so its payload
 * has no compile-time type.
 */
package com.caldelor.bank.app.hg.entity;

import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
import com.caldelor.net.result.ResponseResult;

public class HGBooleanResponse extends ResponseResult {
    private HGBaseResponseData data;

    public HGBaseResponseData getData() {
        return data;
    }

    public void setData(HGBaseResponseData data) {
        this.data = data;
    }
}
