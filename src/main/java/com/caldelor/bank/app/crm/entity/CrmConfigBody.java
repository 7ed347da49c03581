/*
 * Request parameters for a configuration query; table_name starts as "1", and the no-argument
 * constructor leaves LX null.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 配置属性请求参数
 */

public class CrmConfigBody implements ReqParamBody
{
    public String table_name="1"; // 表名
    public String LX;                   //配置名

    public CrmConfigBody()
    {

    }

    public CrmConfigBody(String LX) {
        this.LX = LX;
    }
}
