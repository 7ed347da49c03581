package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

/**
 * Inner payload of a list response whose row type is T.
 */
public class SxCreditListData<T> extends SxResponseData {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
