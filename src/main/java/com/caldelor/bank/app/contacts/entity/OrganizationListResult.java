package com.caldelor.bank.app.contacts.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Response {"code","desc","data":[...]}; data is null when the response carries none.
 */
public class OrganizationListResult extends ResponseResult {

    private List<Organization> data;

    public List<Organization> getData() {
        return data;
    }
}
