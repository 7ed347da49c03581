package com.caldelor.bank.app.common.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

/**
 * List of organization nodes. Parent links are given by JGM_SJ, not by list order.
 */
public class OrganizationItemListData extends SxResponseData {
    private List<OrganizationItem> data;

    public List<OrganizationItem> getData() {
        return data;
    }

    public void setData(List<OrganizationItem> data) {
        this.data = data;
    }
}
