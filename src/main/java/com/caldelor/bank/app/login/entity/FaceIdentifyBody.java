package com.caldelor.bank.app.login.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Body of the face login: {"userId":..,"faceBase64":..}.
 */
public class FaceIdentifyBody implements ReqParamBody {

    private String userId;
    private String faceBase64;

    public FaceIdentifyBody(String userId, String faceBase64) {
        this.userId = userId;
        this.faceBase64 = faceBase64;
    }
}
