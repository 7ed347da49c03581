/*
 * Reads an apply or approve reply's data as plain SealResponseData, so callers can check isOk and
 * read the message; each call parses anew.
 */
package com.caldelor.bank.app.seal.entity;

import com.google.gson.Gson;
import com.caldelor.net.SealResponseData;
import com.caldelor.net.result.SealResponseResult;

//印章申请、审批的返回结果
public class HandleResult extends SealResponseResult {

    public SealResponseData getReponseData() {
        return new Gson().fromJson(getData(), SealResponseData.class);
    }
}
