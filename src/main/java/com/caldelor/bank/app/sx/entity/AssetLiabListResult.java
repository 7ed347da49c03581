/*
 * Outer ResponseResult wrapping an AssetLiabListData, so the asset and liability list is reached
 * through getData().getData().
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 授信中 - 资产负债信息列表查询响应结果
 */
public class AssetLiabListResult extends ResponseResult {
    private AssetLiabListData data;

    public AssetLiabListData getData() {
        return data;
    }

    public void setData(AssetLiabListData data) {
        this.data = data;
    }
}
