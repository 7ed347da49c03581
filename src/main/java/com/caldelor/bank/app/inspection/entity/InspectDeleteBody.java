/*
 * Request parameters naming, by ID, the record to delete.
 */
package com.caldelor.bank.app.inspection.entity;

public class InspectDeleteBody extends InspectBody {
    public String ID;
}
