package com.caldelor.net.result;

/**
 * Answer of the seal system: {"code","msg","data"}; data is JSON text that each subclass parses.
 */
public class SealResponseResult extends ResponseResult {

    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
