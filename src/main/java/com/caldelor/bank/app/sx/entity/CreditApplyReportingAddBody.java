/*
 * Request body extending SxCreditBody with six directly assigned public String fields.
 */
package com.caldelor.bank.app.sx.entity;

public class CreditApplyReportingAddBody extends SxCreditBody {
    public String ZX_CARD_ID, ZX_XM, ZX_KHTYPE, ZX_XCIMG, ZX_CARDIMG, ZX_TYPE;
}
