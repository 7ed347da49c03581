/*
 * Carries the Mortgage list inside an SxResponseData reply; setData stores the given list
 * reference, and getData hands that same reference back.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class MortgageListData extends SxResponseData {
    private List<Mortgage> data;

    public List<Mortgage> getData() {
        return data;
    }

    public void setData(List<Mortgage> data) {
        this.data = data;
    }
}
