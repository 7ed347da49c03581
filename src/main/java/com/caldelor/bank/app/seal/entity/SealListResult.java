/*
 * Parses the response data into SealListData using a fresh Gson instance on every call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealListResult extends SealResponseResult {

    public SealListData getListData() {
        return new Gson().fromJson(getData(), SealListData.class);
    }
}
