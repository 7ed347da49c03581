/*
 * Holds one seal's ID, number and name as received from the server.
 */
package com.caldelor.bank.app.seal.entity;

import java.io.Serializable;

public class Seal implements Serializable {

    public String ID;
    public String SEALNO;
    public String SEALNAME;
}
