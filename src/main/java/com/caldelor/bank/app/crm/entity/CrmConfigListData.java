/*
 * Response result holding the CrmConfig list; CrmConfigListResult nests it one level down as its
 * own data.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * 配置属性值对象
 */

public class CrmConfigListData extends ResponseResult {
    private List<CrmConfig> data;

    public List<CrmConfig> getData() {
        return data;
    }

    public void setData(List<CrmConfig> data) {
        this.data = data;
    }
}
