/*
 * Request body extending SxCreditBody that sends a list of CreditImage records as FILES.
 */
package com.caldelor.bank.app.sx.entity;

import java.util.List;

public class CreditImageAddBody extends SxCreditBody {
    public List<CreditImage> FILES;
}
