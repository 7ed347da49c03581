/*
 * Middle layer holding a single CustomerFlag; CustomerFlagResult carries this object as its data.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseDataResult;

//客户标签值对像
public class CustomerFlagData extends ResponseDataResult
{
    private CustomerFlag data;

    public CustomerFlag getData() {
        return data;
    }

    public void setData(CustomerFlag data) {
        this.data = data;
    }
}
