/*
 * Converts the response's data payload into SealAttachmentUploadListData, creating a new Gson
 * instance and parsing again on every call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealAttachmentUploadListResult extends SealResponseResult {

    public SealAttachmentUploadListData getListData() {
        return new Gson().fromJson(getData(), SealAttachmentUploadListData.class);
    }
}
