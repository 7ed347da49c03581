package com.caldelor.bank.app.login.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Body of the token request ("token","auth").
 */
public class TokenBody implements ReqParamBody {

    private String clientId;
    private String clientSecret;

    public TokenBody(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
