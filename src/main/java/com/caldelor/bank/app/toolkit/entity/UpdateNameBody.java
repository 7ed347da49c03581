/*
 * Request parameters with ygh, xm, certNo, certName and faceId, all as public strings.
 */
package com.caldelor.bank.app.toolkit.entity;

import com.caldelor.net.body.ReqParamBody;

public class UpdateNameBody implements ReqParamBody {
  public String ygh;
  public String xm;
  public String certNo;
  public String certName;
  public String faceId;
}
