/*
 * ResponseResult for calls that return only the base InspectResponseData fields, held in data.
 */
package com.caldelor.bank.app.inspection.entity;

import com.caldelor.net.result.ResponseResult;

public class InspectBooleanResult extends ResponseResult {
    private InspectResponseData data;

    public InspectResponseData getData() {
        return data;
    }

    public void setData(InspectResponseData data) {
        this.data = data;
    }
}
