/*
 * Request body that adds a single advice id to BaseBody.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

public class AdviceInfoBody extends BaseBody {
    public String id;
}
