package com.caldelor.bank.app.sms.entity;

import java.io.Serializable;

/**
 * 短信验证码：服务端发送后回传的验证码
 */
public class SmsCode implements Serializable {
    public String CODE;
}
