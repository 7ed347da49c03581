/*
 * Serializable record of twelve public String fields with no logic, read and written directly.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 殊效产品配置
 */
public class CreditProduct implements Serializable {

    public String ID, VERSION, PRODUCTNAME, PRODUCTCODE_OUT, PRODUCTCODE, PRODUCTTYPE,
            PRODUCTMONTH, REMARK, STATUS, INPUT_DATE, INPUT_YGH, INPUT_XM;

}
