/*
 * Response payload that extends SxResponseData and carries one Applicant record, read and replaced
 * through getData and setData.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

/**
 * 授信中 - 客户信息数据
 */
public class ApplicantData extends SxResponseData {
    private Applicant data;

    public Applicant getData() {
        return data;
    }

    public void setData(Applicant data) {
        this.data = data;
    }
}
