/*
 * Response wrapper that adds a typed ContractInfoListData payload to the fields inherited from
 * ResponseResult; data stays null until it is set.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 合同申请列表接口返回对象
 */
public class ContractInfoListResult extends ResponseResult {
    private ContractInfoListData data;

    public ContractInfoListData getData() {
        return data;
    }

    public void setData(ContractInfoListData data) {
        this.data = data;
    }
}
