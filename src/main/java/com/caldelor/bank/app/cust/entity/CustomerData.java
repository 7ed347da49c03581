package com.caldelor.bank.app.cust.entity;

import com.caldelor.net.result.SxResponseData;

/**
 * The customer sits inside a second data level under the shared response fields.
 */
public class CustomerData extends SxResponseData {

    private Customer data;

    public Customer getData() {
        return data;
    }
}
