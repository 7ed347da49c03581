package com.caldelor.net.result;

/**
 * Inner result of a BooleanDataResult: {"code","desc"}.
 */
public class BooleanData1 extends ResponseResult {
}
