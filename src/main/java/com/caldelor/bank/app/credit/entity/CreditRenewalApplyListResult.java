/*
 * Response wrapper whose data is a CreditRenewalApplyListData, so the records sit two levels down
 * at getData().getData().
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 续贷申请列表接口返回对象
 */
public class CreditRenewalApplyListResult extends ResponseResult{
    private CreditRenewalApplyListData data;

    public CreditRenewalApplyListData getData() {
        return data;
    }

    public void setData(CreditRenewalApplyListData data) {
        this.data = data;
    }
}
