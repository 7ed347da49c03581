/*
 * List payload that extends ListResponseData. Its data field is a List of WdAmount records, which
 * getData returns as stored.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.ListResponseData;

import java.util.List;

public class WdAmountListData extends ListResponseData {
    private List<WdAmount> data;

    public List<WdAmount> getData() {
        return data;
    }

    public void setData(List<WdAmount> data) {
        this.data = data;
    }
}
