/*
 * Serializable item whose parentid can name another item's id. leaf and cls are strings, not
 * booleans.
 */
package com.caldelor.bank.v8.rate.entity;

import java.io.Serializable;

public class LoanMode implements Serializable {

    public String parentid;
    public String cls;
    public String leaf;
    public String id;
    public String text;
}
