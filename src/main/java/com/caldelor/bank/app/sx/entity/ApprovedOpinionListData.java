/*
 * Response payload extending SxResponseData whose data is a list of ApprovedOpinion entries, null
 * until setData is called.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

/**
 * 授信中 - 客户信息审批意见列表数据
 */
public class ApprovedOpinionListData extends SxResponseData {
    private List<ApprovedOpinion> data;

    public List<ApprovedOpinion> getData() {
        return data;
    }

    public void setData(List<ApprovedOpinion> data) {
        this.data = data;
    }
}
