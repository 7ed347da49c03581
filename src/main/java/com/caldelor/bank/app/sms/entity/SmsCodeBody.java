/*
 * Request parameter body with one public PHONE field, the phone number.
 */
package com.caldelor.bank.app.sms.entity;

import com.caldelor.net.body.ReqParamBody;

public class SmsCodeBody implements ReqParamBody {

    /**
     * 手机号
     */
    public String PHONE;
}
