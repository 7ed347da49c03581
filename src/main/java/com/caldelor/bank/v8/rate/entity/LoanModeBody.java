/*
 * Request body with a single boolean node flag.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.body.ReqParamBody;

public class LoanModeBody implements ReqParamBody {

    public boolean node;
}
