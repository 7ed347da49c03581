/*
 * Request body extending SxCreditBody; ONOFFTYPE is an int, so it is 0 when never set rather than
 * null.
 */
package com.caldelor.bank.app.sx.entity;

/**
 * 殊效产品配置体
 */
public class CreditProductQueryBody extends SxCreditBody {
    public int ONOFFTYPE;
}
