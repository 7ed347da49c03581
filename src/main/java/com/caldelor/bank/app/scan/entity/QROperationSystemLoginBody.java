/*
 * Request body for a QR-code login to the operation system that carries a login ID and the scanned
 * code's unique identifier through plain getters and setters.
 */
package com.caldelor.bank.app.scan.entity;

import com.caldelor.net.body.ReqParamBody;

public class QROperationSystemLoginBody implements ReqParamBody {
    
    private String LoginId;
    
    private String UUID;
    
    public String getLoginId() {
        return LoginId;
    }
    
    public void setLoginId(String loginId) {
        LoginId = loginId;
    }
    
    public String getUUID() {
        return UUID;
    }
    
    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
}
