/*
 * Request body that adds an advice id and an auth_pswd value to BaseBody.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

public class AdviceRealNameBody extends BaseBody {
    public String id; // （人行必输参数）意见id
    public String auth_pswd; // 身份证号
}
