package com.caldelor.bank.app.login.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Answer of the face login ("user","login"): the user in data.
 */
public class UserLoginResult extends ResponseResult {

    private User data;

    public User getData() {
        return data;
    }
}
