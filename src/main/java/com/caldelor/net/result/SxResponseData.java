package com.caldelor.net.result;

/**
 * Inner data object that reports its text in "msg": {"code","msg"}; subclasses add data.
 */
public class SxResponseData extends ResponseResult {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
