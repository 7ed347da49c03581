package com.caldelor.bank.app.login.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Answer of the token request; its success code is 200.
 */
public class TokenResult extends ResponseResult {

    private Token data;

    public Token getData() {
        return data;
    }
}
