/*
 * Response type that extends ResponseResult with one ResponseDataResult payload, read and written
 * through a getter and setter.
 */
package com.caldelor.bank.app.toolkit.entity;

import com.caldelor.net.result.ResponseDataResult;
import com.caldelor.net.result.ResponseResult;

public class UserEditResult extends ResponseResult {
  private ResponseDataResult data;

  public ResponseDataResult getData() {
    return data;
  }

  public void setData(ResponseDataResult data) {
    this.data = data;
  }
}
