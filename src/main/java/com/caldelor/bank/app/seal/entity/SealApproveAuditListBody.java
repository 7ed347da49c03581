package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body for the audit trail of an application in a process.
 */
public class SealApproveAuditListBody implements ReqParamBody {
    private String appid;
    private String processid;

    public SealApproveAuditListBody(String appid, String processid) {
        this.appid = appid;
        this.processid = processid;
    }
}
