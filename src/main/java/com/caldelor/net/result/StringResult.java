package com.caldelor.net.result;

/**
 * Answer whose data is a string (often JSON text the caller parses itself).
 */
public class StringResult extends ResponseResult {

    private String data;

    public String getData() {
        return data;
    }
}
