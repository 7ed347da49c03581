/*
 * Parses the reply's data string into a RoleListData, with a new Gson instance per call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class RoleListResult extends SealResponseResult {

    public RoleListData getListData() {
        return new Gson().fromJson(getData(), RoleListData.class);
    }
}
