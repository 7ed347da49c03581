/*
 * Request body with a single public SERIALNO, which the no-argument constructor leaves null.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.body.ReqParamBody;

public class AmountBody implements ReqParamBody {
    public String SERIALNO;

    public AmountBody() {
    }

    public AmountBody(String SERIALNO) {
        this.SERIALNO = SERIALNO;
    }
}
