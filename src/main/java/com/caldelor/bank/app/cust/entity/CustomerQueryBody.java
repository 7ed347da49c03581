/*
 * Request body that adds a customer number to the shared login info.
 */
package com.caldelor.bank.app.cust.entity;

public class CustomerQueryBody extends CustomerBody {
    public String KHH;
}
