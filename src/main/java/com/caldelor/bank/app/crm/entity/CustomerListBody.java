/*
 * Customer list request that adds KHH and KHID to CustomerBody's parameters.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.bank.app.cust.entity.CustomerBody;

/**
 * 客户列表请求主体
 */

public class CustomerListBody extends CustomerBody {
    public String KHH, KHID;
}
