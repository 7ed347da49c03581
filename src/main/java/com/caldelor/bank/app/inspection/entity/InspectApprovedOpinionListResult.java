/*
 * Top-level ResponseResult whose data field holds the approval opinion payload, which in turn
 * wraps the list itself.
 */
package com.caldelor.bank.app.inspection.entity;

import com.caldelor.net.result.ResponseResult;

public class InspectApprovedOpinionListResult extends ResponseResult{
    private InspectApprovedOpinionListData data;

    public InspectApprovedOpinionListData getData() {
        return data;
    }

    public void setData(InspectApprovedOpinionListData data) {
        this.data = data;
    }
}
