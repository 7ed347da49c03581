package com.caldelor.net.result;

/**
 * Inner data object {"code","desc"}; subclasses add their own data.
 */
public class ResponseDataResult extends ResponseResult {
}
