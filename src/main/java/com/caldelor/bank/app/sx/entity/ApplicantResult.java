/*
 * Outer ResponseResult holding an ApplicantData, so the Applicant itself is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信 - 客户信息返回结果
 */
public class ApplicantResult extends ResponseResult {

    private ApplicantData data;

    public ApplicantData getData() {
        return data;
    }

    public void setData(ApplicantData data) {
        this.data = data;
    }
}
