/*
 * Turns the response data into SealModeListData with a new Gson on each call, so every invocation
 * parses again.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealModeListResult extends SealResponseResult {

    public SealModeListData getListData() {
        return new Gson().fromJson(getData(), SealModeListData.class);
    }
}
