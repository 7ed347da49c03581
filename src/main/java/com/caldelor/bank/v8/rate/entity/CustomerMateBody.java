/*
 * Request body carrying a single customerid string.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.body.ReqParamBody;

public class CustomerMateBody implements ReqParamBody {

    public String customerid;
}
