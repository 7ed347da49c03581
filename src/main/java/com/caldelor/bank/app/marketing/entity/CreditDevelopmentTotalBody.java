/*
 * Request body that carries one RQ string, which the sample above shows as a date.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.body.ReqParamBody;

public class CreditDevelopmentTotalBody implements ReqParamBody {

    /*
    RQ: 2019/05/25
     */
    public String RQ;

}
