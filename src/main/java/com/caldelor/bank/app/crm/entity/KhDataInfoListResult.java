/*
 * Outer response result whose data is a KhDataInfoData, so the record is reached through
 * getData().getData().
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 客户信息列表
 */

public class KhDataInfoListResult extends ResponseResult
{
    private KhDataInfoData data;

    public KhDataInfoData getData() {
        return data;
    }

    public void setData(KhDataInfoData data) {
        this.data = data;
    }
}
