/*
 * Request body that adds an LX_CODE and a val_code to BaseBody's fields.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

public class AdviceFilterInfoBody extends BaseBody {
    public String LX_CODE; // TYFXYYJ CQRSP
    public String val_code;
}
