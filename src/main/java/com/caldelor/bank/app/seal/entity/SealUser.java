/*
 * Serializable user record whose public ID, NAME and department fields are all strings.
 */
package com.caldelor.bank.app.seal.entity;

import java.io.Serializable;

public class SealUser implements Serializable {

    public String ID;
    public String NAME;
    public String DEPARTMENTID;
    public String DEPARTMENTNAME;
}
