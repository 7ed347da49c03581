/*
 * Request parameter body with a single certid value, set and read through its accessors.
 */
package com.caldelor.bank.v8.contract.entity;

import com.caldelor.net.body.ReqParamBody;

public class AccountListBody implements ReqParamBody {
    private String certid;

    public String getCertid() {
        return certid;
    }

    public void setCertid(String certid) {
        this.certid = certid;
    }
}
