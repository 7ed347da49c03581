/*
 * Outer ResponseResult wrapping an ApprovedOpinionListData, so the opinion list is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信中 - 客户信息审批意见列表查询响应结果
 */
public class ApprovedOpinionListResult extends ResponseResult {
    private ApprovedOpinionListData data;

    public ApprovedOpinionListData getData() {
        return data;
    }

    public void setData(ApprovedOpinionListData data) {
        this.data = data;
    }
}
