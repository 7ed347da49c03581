package com.caldelor.net.result;

import java.io.Serializable;

/**
 * Base of the server's answers: {"code":int,"desc":String}. Code 0 is success (ResponseCode).
 */
public class ResponseResult implements Serializable {

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSuccess() {
        return code == ResponseCode.SUCCESS;
    }

    /**
     * The server asks for a new login (code 1001, access token no longer valid).
     */
    public boolean needLogin() {
        return code == ResponseCode.ACCESSTOKEN_NOT_VALID;
    }
}
