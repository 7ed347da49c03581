/*
 * Deserializes the response data into SealUserListData, creating a new Gson instance and parsing
 * again on every call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealUserListResult extends SealResponseResult {

    public SealUserListData getUserData() {
        return new Gson().fromJson(super.getData(), SealUserListData.class);
    }
}
