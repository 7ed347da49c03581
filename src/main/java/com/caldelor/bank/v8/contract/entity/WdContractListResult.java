/*
 * Wraps WdContractListData as the data of a response result, so the WdContract list is reached
 * through getData().getData().
 */
package com.caldelor.bank.v8.contract.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 网贷小程序-额度信息列表返回结果
 */
public class WdContractListResult extends ResponseResult {
    private WdContractListData data;

    public WdContractListData getData() {
        return data;
    }

    public void setData(WdContractListData data) {
        this.data = data;
    }
}
