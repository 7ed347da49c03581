/*
 * Serializable row kept in public fields: two strings, an int and four float values.
 */
package com.caldelor.bank.app.report.entity;

import java.io.Serializable;

public class CashDailyLineReport implements Serializable {

    public String LX;
    public int MONTH_CODE;
    public String MONTH_NAME;
    public float BN_BNC;
    public float BN_YE;
    public float QN_BNC;
    public float QN_YE;

}
