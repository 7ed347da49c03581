/*
 * Request body extending SxCreditBody with four public String fields set directly by callers.
 */
package com.caldelor.bank.app.sx.entity;

/**
 * 授信进件体
 */
public class CreditApplySubmitBody extends SxCreditBody {
    public String QMID, DC_SXJGM, DC_ZC_YGH, DC_ZC_XM;
}
