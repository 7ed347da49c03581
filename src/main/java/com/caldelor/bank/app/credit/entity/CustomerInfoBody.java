package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 客户信息查询请求: certificate number and name.
 */
public class CustomerInfoBody implements ReqParamBody {

    private String certno;
    private String certname;

    public void setCertno(String certno) {
        this.certno = certno;
    }

    public void setCertname(String certname) {
        this.certname = certname;
    }
}
