/*
 * Response payload extending SxResponseData whose data is a list of AssetLiab entries, null until
 * set.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

/**
 * 授信中 - 资产负债信息列表数据
 */
public class AssetLiabListData extends SxResponseData {
    private List<AssetLiab> data;

    public List<AssetLiab> getData() {
        return data;
    }

    public void setData(List<AssetLiab> data) {
        this.data = data;
    }
}
