package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":{"code","desc","data":[CreditApplyInfo]}}: the inner code tells
 * whether the search itself succeeded.
 */
public class CreditApplyInfoListResult extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ResponseResult {

        private List<CreditApplyInfo> data;

        public List<CreditApplyInfo> getData() {
            return data;
        }
    }
}
