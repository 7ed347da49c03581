/*
 * Response payload extending SxResponseData whose data is a list of Credit records, null until
 * set.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

/**
 * 授信中 - 授信申请列表的数据
 */
public class CreditApplyListData extends SxResponseData {
    private List<Credit> data;

    public List<Credit> getData() {
        return data;
    }

    public void setData(List<Credit> data) {
        this.data = data;
    }
}
