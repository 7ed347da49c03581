/*
 * Request body carrying one department id string, set through the constructor or the setter; the
 * no-argument constructor leaves it null.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

public class SealDeptBody implements ReqParamBody {
    private String depid;

    public SealDeptBody() {
    }

    public SealDeptBody(String depid) {
        this.depid = depid;
    }

    public String getDepid() {
        return depid;
    }

    public void setDepid(String depid) {
        this.depid = depid;
    }
}
