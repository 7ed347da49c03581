/*
 * Request body extending SxCreditBody with the single string field DC_DCTYPE.
 */
package com.caldelor.bank.app.sx.entity;

//模式更新请求体
public class CreditModelUpdateBody extends SxCreditBody {
    public String DC_DCTYPE;
}
