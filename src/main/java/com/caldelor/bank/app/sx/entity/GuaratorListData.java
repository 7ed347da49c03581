/*
 * Carries the Guarantor list inside an SxResponseData reply; setData stores the given list
 * reference, and getData hands that same reference back.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class GuaratorListData extends SxResponseData {
    private List<Guarantor> data;

    public List<Guarantor> getData() {
        return data;
    }

    public void setData(List<Guarantor> data) {
        this.data = data;
    }
}
