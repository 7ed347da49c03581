package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Answer of a file upload: {"code","desc","data":"<file id>"}. The one id names the stored file and
 * is also the record id the callers keep beside it.
 */
public class UploadFileResult extends ResponseResult {

    private String data;

    public String getFileid() {
        return data;
    }

    public String getId() {
        return data;
    }
}
