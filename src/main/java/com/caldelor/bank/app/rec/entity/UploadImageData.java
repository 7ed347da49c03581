/*
 * Request body with a single public fileid string.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

public class UploadImageData implements ReqParamBody {
    public String fileid;
}
