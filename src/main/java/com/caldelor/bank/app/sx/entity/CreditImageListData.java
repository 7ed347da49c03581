/*
 * SxResponseData payload holding a list of CreditImage records; the field is null until setData is
 * called.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class CreditImageListData extends SxResponseData {
    private List<CreditImage> data;

    public List<CreditImage> getData() {
        return data;
    }

    public void setData(List<CreditImage> data) {
        this.data = data;
    }
}
