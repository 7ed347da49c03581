/*
 * Holds the list of WdContract records carried as the data of a list response; it stays null until
 * setData is called.
 */
package com.caldelor.bank.v8.contract.entity;

import com.caldelor.net.ListResponseData;

import java.util.List;

/**
 * 网贷小程序-额度信息列表返回根数据对象
 */
public class WdContractListData extends ListResponseData {
    private List<WdContract> data;

    public List<WdContract> getData() {
        return data;
    }

    public void setData(List<WdContract> data) {
        this.data = data;
    }
}
