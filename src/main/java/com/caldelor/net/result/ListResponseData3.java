package com.caldelor.net.result;

/**
 * Inner data object {"code","msg"}; subclasses add data.
 */
public class ListResponseData3 extends ResponseResult {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
