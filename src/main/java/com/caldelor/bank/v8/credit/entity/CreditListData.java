package com.caldelor.bank.v8.credit.entity;

import com.caldelor.net.ListResponseData;

import java.util.List;

/**
 * List payload {"data":[Credit]}.
 */
public class CreditListData extends ListResponseData {
    private List<Credit> data;

    public List<Credit> getData() {
        return data;
    }
}
