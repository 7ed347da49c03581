/*
 * Request body of six public strings: CPLX, CPLXBH, YWLX, YWLXBH, TEXT and CONTENT.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

public class RecordVideoProbe implements ReqParamBody {
    public String CPLX;
    public String CPLXBH;
    public String YWLX;
    public String YWLXBH;
    public String TEXT;
    public String CONTENT;
}
