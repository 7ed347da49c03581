package com.caldelor.bank.app.common.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Response wrapper whose payload is a single AppUser, or null when none is set.
 */
public class AppUserResult extends ResponseResult {
    private AppUser data;

    public AppUser getData() {
        return data;
    }

    public void setData(AppUser data) {
        this.data = data;
    }
}
