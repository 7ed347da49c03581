/*
 * Parses the reply's data string into a SealApproveAuditListData, with a new Gson on each call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealApproveAuditListResult extends SealResponseResult {

    public SealApproveAuditListData getListData() {
        return new Gson().fromJson(getData(), SealApproveAuditListData.class);
    }
}
