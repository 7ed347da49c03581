/*
 * Response wrapper that holds the Credit list, which can be sorted by ORDER_DESC because Credit is
 * Comparable.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * @描述 支持品种
 */
public class CreditListResult extends ResponseResult {

    private List<Credit> data;

    public List<Credit> getData() {
        return data;
    }

    public void setData(List<Credit> data) {
        this.data = data;
    }

}
