package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body for an application's attachments; with a file id it names one attachment.
 */
public class SealAttachmentBody implements ReqParamBody {
    private String fileid;
    private String appid;

    public SealAttachmentBody(String appid) {
        this.appid = appid;
    }

    public SealAttachmentBody(String fileid, String appid) {
        this.fileid = fileid;
        this.appid = appid;
    }
}
