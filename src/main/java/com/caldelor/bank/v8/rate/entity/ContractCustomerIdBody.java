/*
 * Request body for the contract customer lookup. The rate screen fills certid and sets
 * throwException to false.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.body.ReqParamBody;

public class ContractCustomerIdBody implements ReqParamBody {

    public boolean throwException;
    public String certid;
}
