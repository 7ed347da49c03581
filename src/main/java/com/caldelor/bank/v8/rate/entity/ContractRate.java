/*
 * Serializable flat record of a contract's rate details. Every field is a public String with no
 * conversion or validation, so balances, rate floats, terms and dates are text. Any reader must
 * parse numeric values itself and handle null.
 */
package com.caldelor.bank.v8.rate.entity;

import java.io.Serializable;

public class ContractRate implements Serializable {

    public String SERIALNO;
    public String CUSTOMERNAME;
    public String CERTID;
    public String CUSTOMERID;
    public String CKYE;
    public String DKLX;
    public String DKFS;
    public String LPRYJ;
    public String LPRFLOAT;
    public String MATURITY;
    public String TERMMONTH;
    public String PUTOUTORGNAME;
    public String PUTOUTORGID;
    public String PUTOUTDATE;
    public String OPRNO;
    public String OPRNAME;
    public String RELATIVECUSTOMERNAME;
    public String RELATIVECERTID;
    public String CDB;
    public String DKYE;
    public String BUSINESSRATE;
    public String RATEFLOAT;
    public String JZLL;
    public String TOTALRATEFLOAT;
    public String RATETYPE;
    public String YJRATEFLOAT;
}
