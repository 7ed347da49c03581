/*
 * Parses the reply's data string into a SealApproveListData, with a new Gson on each call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealApproveListResult extends SealResponseResult {

    public SealApproveListData getListData() {
        return new Gson().fromJson(getData(), SealApproveListData.class);
    }
}
