package com.caldelor.bank.app.wgyx.entity;

import java.io.Serializable;

/**
 * An uploaded marketing photo: file id, stored path and the local picture.
 */
public class WGYXImage implements Serializable {
    public String ID;
    public String FILEPATH;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
