package com.caldelor.bank.v8.credit.entity;

import com.caldelor.common.BaseObject;

/**
 * 综合授信 record of the V8 credit list; keys as the credit application sends them.
 */
public class Credit extends BaseObject {
    public String SERIALNO;
    public String CUSTOMERNAME;
    public String CERTID;
    public String BUSINESSSUM;
    public String TERMMONTH;
    public String INPUTDATE;
    public String APPROVESTATUS;
}
