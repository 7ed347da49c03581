/*
 * Request body for adding a marketing customer, made of nine public string fields with no logic of
 * their own.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.body.ReqParamBody;

public class MarketingCustomerAddBody implements ReqParamBody {

    public String YGH;
    public String XM;
    public String JGM;
    public String JGMC;
    public String TEL;
    public String TEL2;
    public String ADDRESS;
    public String MC;
    public String ZJH;

}
