/*
 * Deserializes the login response's data payload into SealLoginData, creating a new Gson instance
 * on each call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class SealLoginResult extends SealResponseResult {

    public SealLoginData getLoginData() {
        return new Gson().fromJson(super.getData(), SealLoginData.class);
    }
}
