/*
 * Request body that carries a single phone number string.
 */
package com.caldelor.bank.app.toolkit.entity;

import com.caldelor.net.body.ReqParamBody;

public class CheckUserPhoneBody implements ReqParamBody {
  public String phone;
}
