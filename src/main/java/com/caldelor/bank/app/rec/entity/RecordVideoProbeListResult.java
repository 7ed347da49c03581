/*
 * Response type whose data field holds a list of RecordVideoProbe items, exposed through a plain
 * getter and setter with no null handling.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

public class RecordVideoProbeListResult extends ResponseResult {
    private List<RecordVideoProbe> data;

    public List<RecordVideoProbe> getData() {
        return data;
    }

    public void setData(List<RecordVideoProbe> data) {
        this.data = data;
    }
}
