/*
 * Serializable value holding DATANO and DATANAME strings; the one-argument constructor leaves
 * DATANAME null.
 */
package com.caldelor.bank.app.seal.entity;

import java.io.Serializable;

public class SealMode implements Serializable {

    public String DATANO;
    public String DATANAME;

    public SealMode(String dATANO) {
        DATANO = dATANO;
    }

    public SealMode(String dATANO, String dATANAME) {
        DATANO = dATANO;
        DATANAME = dATANAME;
    }
}
