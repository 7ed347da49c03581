/*
 * Request body with one public SERIALNO, shaped like AmountBody. The no-argument constructor
 * leaves SERIALNO null.
 */
package com.caldelor.bank.v8.amount.entity;

import com.caldelor.net.body.ReqParamBody;

public class SendToAppBody implements ReqParamBody {
    public String SERIALNO;

    public SendToAppBody() {
    }

    public SendToAppBody(String SERIALNO) {
        this.SERIALNO = SERIALNO;
    }
}
