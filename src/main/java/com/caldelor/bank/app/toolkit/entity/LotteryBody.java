/*
 * Request body that holds one public string field, YGH.
 */
package com.caldelor.bank.app.toolkit.entity;

import com.caldelor.net.body.ReqParamBody;

public class LotteryBody implements ReqParamBody {
  public String YGH;
}
