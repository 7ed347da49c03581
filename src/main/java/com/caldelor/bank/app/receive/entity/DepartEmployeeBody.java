/*
 * A request body that adds three string filters to the fields it inherits from
 * ReceiveBaseRequestBody.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 查询部门同事列表Body
 */
public class DepartEmployeeBody extends ReceiveBaseRequestBody{
    public String IS_FLAG;
    public String JGM;
    public String XM;
}
