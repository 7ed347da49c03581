/*
 * Paged request for the marketing customer list, filtered by YGH and STATUS.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.body.ReqParamBody;

public class MarketingCustomerListBody implements ReqParamBody {

    public String YGH;
    public String STATUS;
    public int PAGE;

}
