package com.caldelor.bank.app.common.entity;

import com.caldelor.net.result.ListResponseData2;

import java.util.List;

/**
 * Page of employees. getData() may be null until setData has been called.
 */
public class EmpListData extends ListResponseData2 {
    private List<EmpItem> data;

    public List<EmpItem> getData() {
        return data;
    }

    public void setData(List<EmpItem> data) {
        this.data = data;
    }
}
