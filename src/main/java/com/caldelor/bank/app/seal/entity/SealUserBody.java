package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body that asks for one seal-platform user.
 */
public class SealUserBody implements ReqParamBody {
    private String userid;

    public SealUserBody(String userid) {
        this.userid = userid;
    }
}
