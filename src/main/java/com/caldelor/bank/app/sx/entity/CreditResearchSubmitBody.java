/*
 * Request body extending SxCreditBody with seven public String fields assigned directly.
 */
package com.caldelor.bank.app.sx.entity;

public class CreditResearchSubmitBody extends SxCreditBody {
    public String DC_ZC_YGH2, DC_ZC_XM2, TASKTYPE, STATUS, DBXXID, SPYJ, QMID;
}
