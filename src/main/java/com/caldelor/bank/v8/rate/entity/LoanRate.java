/*
 * Serializable rate calculation output carried by LoanRateCalResult. Every field is a String, so
 * readers must parse numeric values and check for null.
 */
package com.caldelor.bank.v8.rate.entity;

import java.io.Serializable;

public class LoanRate implements Serializable {

    public String lprfloat;
    public String ll_sfl;
    public String dklx1;
    public String cdb;
    public String yjsfl;
    public String ckye;
    public String ll_offset;
    public String dkye;
    public String zsfl;
    public String dklx;
    public String xysfl;
    public String zzll;
    public String jzll;
}
