/*
 * Request body extending SxCreditBody with three public String fields: ID, TYPE and QM.
 */
package com.caldelor.bank.app.sx.entity;

public class CreditApplySignBody extends SxCreditBody {
    public String ID, TYPE, QM;
}
