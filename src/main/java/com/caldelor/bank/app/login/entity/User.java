package com.caldelor.bank.app.login.entity;

import java.io.Serializable;

/**
 * The logged-in user, as the face login answers it; SharedData keeps it as Gson JSON.
 */
public class User implements Serializable {

    private String userId;
    private String name;
    private String accessToken;
    private String facebase64;
    private UserInfo userInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getFacebase64() {
        return facebase64;
    }

    public void setFacebase64(String facebase64) {
        this.facebase64 = facebase64;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
