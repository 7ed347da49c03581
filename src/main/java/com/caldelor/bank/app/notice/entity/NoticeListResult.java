package com.caldelor.bank.app.notice.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class NoticeListResult extends ResponseResult {

    private List<Notice> data;

    public List<Notice> getData() {
        return data;
    }
}
