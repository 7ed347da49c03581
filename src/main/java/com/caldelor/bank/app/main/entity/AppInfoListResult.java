package com.caldelor.bank.app.main.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class AppInfoListResult extends ResponseResult {

    private List<AppInfo> data;

    public List<AppInfo> getData() {
        return data;
    }
}
