package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * Answer of a video upload: {"code","desc","data":"<file id>"}.
 */
public class UploadVideoResult extends ResponseResult {

    private String data;

    public String getFileid() {
        return data;
    }
}
