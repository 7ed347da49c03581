package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 客户视图请求参数: the customer's certificate number.
 */
public class CrmBody implements ReqParamBody {

    public String certid;

    public CrmBody(String certid) {
        this.certid = certid;
    }
}
