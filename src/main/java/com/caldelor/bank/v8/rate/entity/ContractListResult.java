/*
 * Response wrapper whose payload is a single ContractListData object, with status handling
 * inherited from ResponseResult.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.result.ResponseResult;

public class ContractListResult extends ResponseResult {

    private ContractListData data;

    public ContractListData getData() {
        return data;
    }

    public void setData(ContractListData data) {
        this.data = data;
    }
}
