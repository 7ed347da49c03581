/*
 * List payload of renewal applications, adding a List of CreditRenewalApply to what
 * ListResponseData2 carries; the list is null until set.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ListResponseData2;

import java.util.List;

/**
 * 续贷申请列表数据
 */
public class CreditRenewalApplyListData extends ListResponseData2 {
    private List<CreditRenewalApply> data;

    public List<CreditRenewalApply> getData() {
        return data;
    }

    public void setData(List<CreditRenewalApply> data) {
        this.data = data;
    }
}
