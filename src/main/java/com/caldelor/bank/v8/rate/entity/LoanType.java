/*
 * Serializable pair of a name string and a value string.
 */
package com.caldelor.bank.v8.rate.entity;

import java.io.Serializable;

public class LoanType implements Serializable {

    public String name;
    public String value;

}
