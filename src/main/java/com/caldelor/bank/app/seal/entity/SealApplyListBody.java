package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body for the application lists of one user (own applications, to approve, approved).
 */
public class SealApplyListBody implements ReqParamBody {
    private String userid;
    private String username;

    public SealApplyListBody(String userid, String username) {
        this.userid = userid;
        this.username = username;
    }
}
