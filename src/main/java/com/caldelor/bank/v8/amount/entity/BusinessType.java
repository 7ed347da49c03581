package com.caldelor.bank.v8.amount.entity;

import com.caldelor.common.BaseObject;

/**
 * 业务品种 {"name"}; the name is what the product picker shows and what the apply sends.
 */
public class BusinessType extends BaseObject {
    private String name;

    public String getName() {
        return name;
    }
}
