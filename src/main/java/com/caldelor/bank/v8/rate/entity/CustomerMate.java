/*
 * Serializable pair of a certid and a customername string.
 */
package com.caldelor.bank.v8.rate.entity;

import java.io.Serializable;

public class CustomerMate implements Serializable {

    public String certid;
    public String customername;
}
