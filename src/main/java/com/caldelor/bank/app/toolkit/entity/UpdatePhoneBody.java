/*
 * Request body whose public string fields are set directly by callers, including an SMS
 * verification code and a face identifier.
 */
package com.caldelor.bank.app.toolkit.entity;

import com.caldelor.net.body.ReqParamBody;

public class UpdatePhoneBody implements ReqParamBody {
  // 手机号
  public String phone;
  // 员工号
  public String ygh;
  // 姓名
  public String xm;
  // 证件号码
  public String certId;
  // 生物特征辨识用户标识
  public String faceId;
  // 手机短信验证码
  public String SmsCheckCode;
  public String hashm5;
}
