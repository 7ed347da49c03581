/*
 * Response type whose data field holds a list of RecordBusiness entries, exposed through a plain
 * getter and setter with no null handling.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class RecordBusinessListResult extends ResponseResult {
    private List<RecordBusiness> data;

    public List<RecordBusiness> getData() {
        return data;
    }

    public void setData(List<RecordBusiness> data) {
        this.data = data;
    }
}
