package com.caldelor.bank.v8.contract.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 撤销网贷合同: contract serial number, V8 customer id and the reason.
 */
public class WdContractCancelBody implements ReqParamBody {
    public String SERIALNO;
    public String CUSTOMERID;
    public String REMARK;

    public WdContractCancelBody(String SERIALNO, String CUSTOMERID, String REMARK) {
        this.SERIALNO = SERIALNO;
        this.CUSTOMERID = CUSTOMERID;
        this.REMARK = REMARK;
    }
}
