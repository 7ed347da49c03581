/*
 * Request body with PRODUCT_NO and RQ strings; toString writes it as JSON through Gson with HTML
 * escaping turned off, so characters such as & stay literal.
 */
package com.caldelor.bank.app.marketing.entity;

import com.google.gson.GsonBuilder;
import com.caldelor.net.body.ReqParamBody;

/**
 * @描述 信贷品种-基金持有情况看板
 */
public class CreditReportListBody implements ReqParamBody {

    /*
    PRODUCT_NO: 1121,
    RQ: 2017-07-04
     */
    public String PRODUCT_NO;
    public String RQ;

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }

}
