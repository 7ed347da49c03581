/*
 * Serializable record that the rate screen stores after lookup and passes to both calculation
 * screens.
 */
package com.caldelor.bank.v8.rate.entity;

import java.io.Serializable;

public class ContractCustomerId implements Serializable {

    public String customerid;
    public String certtype;
    public String mfcustomerid;
    public String customertype;
    public String customername;

}
