/*
 * Parses the reply's data string into a SealAttachmentListData, with a new Gson on each call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealAttachmentListResult extends SealResponseResult {

    public SealAttachmentListData getListData() {
        return new Gson().fromJson(getData(), SealAttachmentListData.class);
    }
}
