/*
 * Request parameters for a customer item query, carrying YGH and certId.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.body.ReqParamBody;

public class CustomerItemBody implements ReqParamBody {

    public String YGH;

    public String certId;

}
