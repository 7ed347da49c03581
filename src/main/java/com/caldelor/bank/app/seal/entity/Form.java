/*
 * Holds one form's ID and display name; it is serializable, so it can be passed whole between
 * components.
 */
package com.caldelor.bank.app.seal.entity;

import java.io.Serializable;

public class Form implements Serializable {
    public String ID;
    public String FORMNAME;

    public Form(String id, String name) {
        this.ID = id;
        this.FORMNAME = name;
    }
}
