/*
 * Request body extending SxCreditBody with a single FILETYPE string field.
 */
package com.caldelor.bank.app.sx.entity;

/**
 * 贷前材料信息体
 */
public class CreditImageListBody extends SxCreditBody {

    public String FILETYPE;
}
