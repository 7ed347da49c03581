/*
 * Request body extending SxCreditBody that names a single record by ID.
 */
package com.caldelor.bank.app.sx.entity;

public class CreditImageDeleteBody extends SxCreditBody {
    public String ID;
}
