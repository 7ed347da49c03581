/*
 * A request body that adds two lower-case string fields, table_name and lx, to the inherited base
 * request fields.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 生成id接口body
 */
public class ReceiveIdBody extends ReceiveBaseRequestBody {
    public String table_name;
    public String lx;
}
