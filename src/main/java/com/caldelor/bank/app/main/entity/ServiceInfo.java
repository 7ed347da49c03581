/*
 * Service address entry that pairs a URL with a type code and description and a value code and
 * name.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

/**
 * 服务地址
 */

public class ServiceInfo  extends BaseObject{

    public String URL;
    public String LX_CODE;
    public String LX_DESC;
    public String VAL_CODE;
    public String VAL_NAME;

}
