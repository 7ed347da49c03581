/*
 * Parses the reply's data string into a SealAttachmentFileData holding the image text, with a new
 * Gson per call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealAttachmentFileResult extends SealResponseResult {

    public SealAttachmentFileData getAttachmentFileData() {
        return new Gson().fromJson(getData(), SealAttachmentFileData.class);
    }
}
