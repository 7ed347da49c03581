package com.caldelor.bank.v8.credit.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 综合授信申请; field names are the server's keys.
 */
public class CreditApplyBody implements ReqParamBody {
    public String customerid;
    public String CertID;
    public String customername;
    public String Businesssum;
    public String TERMMONTH;
    public String VouchType;
    public String OccurType;
    public String FLAG3;
    public String IsSunCre;
    public String IsOnEq;
    public String IsAgr;
    public String VOUCHFLAG;
    public String CREDITCYCLE;
    public String IsSign;
    public String ConControl;
    public String VCVouchFlag;
    public String LimitIndustryFlag;
    public String FirstDeadline;
    public String LastDeadline;
    public String PayDeadline;
    public String MaxDeadline;
}
