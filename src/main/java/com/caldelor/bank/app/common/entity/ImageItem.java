package com.caldelor.bank.app.common.entity;

import java.io.Serializable;

/**
 * One image to preview (local path or url).
 */
public class ImageItem implements Serializable {
    private String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
