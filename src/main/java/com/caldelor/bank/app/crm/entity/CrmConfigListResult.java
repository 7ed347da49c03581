/*
 * Outer response result for a configuration query; its data is a CrmConfigListData that in turn
 * holds the entries.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 配置属性结果对象
 */

public class CrmConfigListResult extends ResponseResult
{
    private CrmConfigListData data;

    public CrmConfigListData getData() {
        return data;
    }

    public void setData(CrmConfigListData data) {
        this.data = data;
    }
}
