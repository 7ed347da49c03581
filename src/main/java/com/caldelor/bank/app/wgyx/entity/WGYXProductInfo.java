package com.caldelor.bank.app.wgyx.entity;

import java.io.Serializable;

/**
 * A grid-marketing product tile: id, name and whether the user ticked it.
 */
public class WGYXProductInfo implements Serializable {

    private String productId;
    private String productName;
    private boolean checked;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
