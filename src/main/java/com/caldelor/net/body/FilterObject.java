package com.caldelor.net.body;

import java.io.Serializable;

/**
 * One filter condition of a V8 list query, e.g. ("CERTID", "...").
 */
public class FilterObject implements Serializable {

    private String key;
    private String value;

    public FilterObject(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
