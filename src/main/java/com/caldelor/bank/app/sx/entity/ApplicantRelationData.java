/*
 * Response payload extending SxResponseData whose data is a list of ApplicantRelation entries; the
 * list stays null until set.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

/**
 * 授信中 - 客户关联人数据
 */
public class ApplicantRelationData extends SxResponseData {
    private List<ApplicantRelation> data;

    public List<ApplicantRelation> getData() {
        return data;
    }

    public void setData(List<ApplicantRelation> data) {
        this.data = data;
    }
}
