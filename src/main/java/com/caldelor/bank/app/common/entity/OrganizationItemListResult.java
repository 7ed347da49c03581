package com.caldelor.bank.app.common.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Response wrapper whose payload is the organization list. That payload may be null.
 */
public class OrganizationItemListResult extends ResponseResult {
    private OrganizationItemListData data;

    public OrganizationItemListData getData() {
        return data;
    }

    public void setData(OrganizationItemListData data) {
        this.data = data;
    }
}
