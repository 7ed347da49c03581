/*
 * Carries one KhDataInfo record as its data, alongside the fields inherited from
 * ListResponseData3.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ListResponseData3;

/**
 * 客户信息
 */

public class KhDataInfoData extends ListResponseData3
{
    private KhDataInfo data;

    public KhDataInfo getData() {
        return data;
    }

    public void setData(KhDataInfo data) {
        this.data = data;
    }
}
