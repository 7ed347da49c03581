package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

/**
 * A ranking or role category: code (lx) and display name (value). Passed as the extra "type".
 */
public class ProductType implements Serializable {
    private String lx;
    private String value;

    public ProductType(String lx, String value) {
        this.lx = lx;
        this.value = value;
    }

    public String getLx() {
        return lx;
    }

    public String getValue() {
        return value;
    }
}
