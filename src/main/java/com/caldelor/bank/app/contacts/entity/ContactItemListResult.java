package com.caldelor.bank.app.contacts.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class ContactItemListResult extends ResponseResult {

    private List<ContactItem> data;

    public List<ContactItem> getData() {
        return data;
    }
}
