package com.caldelor.bank.v8.aip.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 新增离柜业务申请: customer, certificate, due bill number and the number applied for.
 */
public class AipApplyAddBody implements ReqParamBody {
    public String CUSTOMERNAME;
    public String CERTID;
    public String DUEBILLNO;
    public String APPLYNUM;
}
