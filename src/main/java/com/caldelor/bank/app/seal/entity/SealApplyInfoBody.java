package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body that names one seal application by its id.
 */
public class SealApplyInfoBody implements ReqParamBody {
    private String id;

    public SealApplyInfoBody(String id) {
        this.id = id;
    }
}
