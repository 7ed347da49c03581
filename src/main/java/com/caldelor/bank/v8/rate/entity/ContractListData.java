package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.ListResponseData;

import java.util.List;

/**
 * List payload of the rate contracts.
 */
public class ContractListData extends ListResponseData {
    private List<Contract> data;

    public List<Contract> getData() {
        return data;
    }
}
