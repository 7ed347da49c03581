/*
 * Request body of three public strings, LX, CVALUE and PVALUE, each null until set.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

public class RecordBusinessBody implements ReqParamBody {

    public String LX;
    public String CVALUE;
    public String PVALUE;
}
