package com.caldelor.bank.app.contacts.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Public fields are the request parameters; all three phone fields are sent together.
 */
public class ContactUpdateBody implements ReqParamBody {

    /**
     * 修改联系人信息（当前用户联系方式）
     * YGH 员工号
     * TEL 电话1
     * TEL2 电话2
     * TEL3 电话3
     */
    public String YGH;
    public String TEL;
    public String TEL2;
    public String TEL3;

}
