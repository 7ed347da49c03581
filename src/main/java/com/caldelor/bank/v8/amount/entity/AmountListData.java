package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.ListResponseData;

import java.util.List;

/**
 * List payload of the offline amount applications.
 */
public class AmountListData extends ListResponseData {
    private List<Amount> data;

    public List<Amount> getData() {
        return data;
    }
}
