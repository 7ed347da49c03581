/*
 * Request parameters with phone, ygh, xm, faceId and certName, all as public strings.
 */
package com.caldelor.bank.app.toolkit.entity;

import com.caldelor.net.body.ReqParamBody;

public class LogoffUserBody implements ReqParamBody {
  public String phone;
  public String ygh;
  public String xm;
  public String faceId;
  public String certName;
}
