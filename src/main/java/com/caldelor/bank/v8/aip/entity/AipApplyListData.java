package com.caldelor.bank.v8.aip.entity;

import com.caldelor.net.ListResponseData;

import java.util.List;

/**
 * One page {"start","total","data":[AipApply]}: start is the offset of the first row, total the
 * number of rows on the server.
 */
public class AipApplyListData extends ListResponseData {
    private int start;
    private int total;
    private List<AipApply> data;

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public List<AipApply> getData() {
        return data;
    }
}
