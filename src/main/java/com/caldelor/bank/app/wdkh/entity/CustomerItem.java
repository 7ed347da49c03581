/*
 * Serializable holder of one customer's values, each kept as a public string.
 */
package com.caldelor.bank.app.wdkh.entity;

import java.io.Serializable;

public class CustomerItem implements Serializable {

    public String KHH;
    public String KHMC;
    public String IS_DEPOSIT;
    public String TEL;
    public String ADDR;

}
