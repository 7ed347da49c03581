package com.caldelor.bank.app.contacts.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Public fields are the request parameters.
 */
public class ContactQueryBody implements ReqParamBody {

    /**
     * 查询联系人信息
     * YGH 员工号
     */
    public String YGH;

    /**
     * XM 联系人名称
     */
    public String XM;

}
