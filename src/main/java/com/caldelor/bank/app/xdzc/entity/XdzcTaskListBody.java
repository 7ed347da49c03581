/*
 * Query body with HM and KHH filters and int page and rows values, which stay 0 until set.
 */
package com.caldelor.bank.app.xdzc.entity;

import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseRequestBody;

public class XdzcTaskListBody extends XdzcBaseRequestBody{

    public String HM;
    public String KHH;
    public int page;
    public int rows;
}
