/*
 * Turns the reply's raw data string into a FormListData, parsing it with a fresh Gson on each
 * call.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

public class FormListResult extends SealResponseResult {

    public FormListData getListData() {
        return new Gson().fromJson(getData(), FormListData.class);
    }
}
