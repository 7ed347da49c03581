/*
 * Request body with two string fields, serialNo and customerId.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.body.ReqParamBody;

public class ContractBody implements ReqParamBody {

    public String serialNo;
    public String customerId;
}
