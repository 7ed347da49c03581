package com.caldelor.net.result;

public class BooleanDataResult extends ResponseResult {

    private BooleanData1 data;

    public BooleanData1 getData() {
        return data;
    }
}
