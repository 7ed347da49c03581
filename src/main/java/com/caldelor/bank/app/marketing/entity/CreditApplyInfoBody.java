/*
 * Request body that holds two string parameters, CERTID and CERTNAME.
 */
package com.caldelor.bank.app.marketing.entity;

import com.caldelor.net.body.ReqParamBody;

public class CreditApplyInfoBody implements ReqParamBody {

    public String CERTID;
    public String CERTNAME;

}
