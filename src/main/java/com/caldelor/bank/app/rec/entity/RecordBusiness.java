/*
 * Request body holding the public strings BH and MC, both null until set.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

public class RecordBusiness implements ReqParamBody {
    public String BH;
    public String MC;
}
