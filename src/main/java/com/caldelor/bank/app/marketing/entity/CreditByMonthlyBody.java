/*
 * Request body that carries the product number for the monthly query.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.body.ReqParamBody;

public class CreditByMonthlyBody implements ReqParamBody {

    /*
    PRODUCT_NO: 1321
     */
    public String PRODUCT_NO;

}
