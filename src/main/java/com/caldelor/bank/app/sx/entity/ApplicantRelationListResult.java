/*
 * Outer ResponseResult wrapping an ApplicantRelationData, so callers reach the relation list
 * through getData().getData(), and either level may be null.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信中 - 客户关联人列表响应结果
 */
public class ApplicantRelationListResult extends ResponseResult {
    private ApplicantRelationData data;

    public ApplicantRelationData getData() {
        return data;
    }

    public void setData(ApplicantRelationData data) {
        this.data = data;
    }
}
