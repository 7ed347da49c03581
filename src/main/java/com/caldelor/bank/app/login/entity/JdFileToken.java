/*
 * Holds a token's fields as public values and turns a given millisecond time into an absolute
 * expiry in seconds. isExpired then compares that expiry against the current time in seconds.
 */
package com.caldelor.bank.app.login.entity;

import com.caldelor.common.BaseObject;
import com.caldelor.common.util.LogUtils;

public class JdFileToken extends BaseObject {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String token_type;

    public long expiresTime;

    /**
     * Returns the expiry in seconds, not milliseconds, once setExpiresTime has run.
     */
    public long getExpiresTime() {
        return expiresTime;
    }

    // Stored in seconds: the given millisecond time plus expires_in
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = (expiresTime / 1000) + expires_in;
    }

    /**
     * True once the current second reaches or passes expiresTime; it logs both values on every
     * call.
     */
    public boolean isExpired(){
        LogUtils.e("applog","expiresTime:"+expiresTime+" current:"+(System.currentTimeMillis()/1000));
        return System.currentTimeMillis()/1000-expiresTime >=0;
    }
}
