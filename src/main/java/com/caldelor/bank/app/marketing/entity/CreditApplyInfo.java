/*
 * Carries one credit application record as public fields; SQTIME is a long, and the others are
 * strings.
 */
package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

public class CreditApplyInfo implements Serializable {

    public String CHECKDESC;
    public String KHH;
    public String KHMC;
    public String PRODUCT_NAME;
    public long SQTIME;
    public String SXJE;
    public String SXJG;

}
