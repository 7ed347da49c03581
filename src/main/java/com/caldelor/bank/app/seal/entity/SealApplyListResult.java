/*
 * Parses the reply's data string into a SealApplyListData with a new Gson on each call; nothing is
 * cached.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.result.SealResponseResult;

//印章申请结果
public class SealApplyListResult extends SealResponseResult {

    public SealApplyListData getListData() {
        return new Gson().fromJson(getData(), SealApplyListData.class);
    }
}
