/*
 * Token data whose expiry is an absolute millisecond time, built from a lifetime in seconds.
 */
package com.caldelor.bank.app.login.entity;

public class Token  {
    private int expires;
    private long expiresTime;
    /**
     * Despite its name, this is one day in milliseconds: 86,400,000.
     */
    private static final int DAY_SEC = 24*60*60*1000;
    private String accessToken;

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    /**
     * Call setExpires first. Example: expires 3600 and currentTime 1000 give 1000 + 3,600,000 =
     * 3,601,000.
     */
    public void setExpiresTime(long currentTime) {
        this.expiresTime = currentTime + expires * 1000;
    }

    /**
     * Returns true only while expiresTime lies more than one day after the current millisecond
     * time.
     */
    public boolean isExpired(){
        return expiresTime - System.currentTimeMillis() - DAY_SEC > 0;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
