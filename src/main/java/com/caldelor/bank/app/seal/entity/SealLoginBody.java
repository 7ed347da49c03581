package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body of the seal-platform login (account check).
 */
public class SealLoginBody implements ReqParamBody {
    private String userid;
    private String pwd;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
