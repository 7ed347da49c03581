/*
 * One page of deposit customers from a list response, adding a typed customer list to the shared
 * ListResponseData2 fields.
 */
package com.caldelor.bank.app.deposit.entity;

import com.caldelor.net.result.ListResponseData2;

import java.util.List;

public class DepositCustomerListData extends ListResponseData2{

	private List<DepositCustomer> data;

    public List<DepositCustomer> getData() {
        return data;
    }

    public void setData(List<DepositCustomer> data) {
        this.data = data;
    }

}
