package com.caldelor.net.result;

public class BooleanResult extends ResponseResult {

    private boolean data;

    public boolean getData() {
        return data;
    }
}
