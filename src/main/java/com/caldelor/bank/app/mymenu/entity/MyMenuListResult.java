package com.caldelor.bank.app.mymenu.entity;

import com.caldelor.bank.app.main.entity.AppInfo;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class MyMenuListResult extends ResponseResult {

    private List<AppInfo> data;

    public List<AppInfo> getData() {
        return data;
    }
}
