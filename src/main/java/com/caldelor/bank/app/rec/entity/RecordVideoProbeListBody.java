/*
 * Query body with the two filters CPLX and YWLX, both null unless set.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

public class RecordVideoProbeListBody implements ReqParamBody {

    /**
     * 产品类型
     */
    public String CPLX;
    /**
     * 业务类型
     */
    public String YWLX;
}
