package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 续贷合同查询请求: the customer's certificate number.
 */
public class ContractInfoListBody implements ReqParamBody {

    private String certId;

    public void setCertId(String certId) {
        this.certId = certId;
    }
}
