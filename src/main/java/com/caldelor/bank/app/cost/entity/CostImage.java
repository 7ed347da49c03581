package com.caldelor.bank.app.cost.entity;

import java.io.Serializable;

/**
 * One image of a claim: the stored file's ID and path, and the local picture it came from.
 */
public class CostImage implements Serializable {
    public String ID;
    public String FILEPATH;
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
