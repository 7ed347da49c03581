/*
 * Holds seven invoice values as a serializable object whose field names use mixed case, such as
 * Invoice_Date, unlike the upper-case INVOICE_ names of CostAddInvoiceBody, so copying between the
 * two means mapping each field by hand.
 */
package com.caldelor.bank.app.cost.entity;

import java.io.Serializable;

public class CostInvoiceOCRInfo implements Serializable {

    private String Invoice_Date;
    private String Invoice_BUYER_NAME;
    private String Invoice_HM;
    /**
     * Invoice_Words has no counterpart among the fields of CostAddInvoiceBody.
     */
    private String Invoice_Words;
    private String Invoice_JE;
    private String Invoice_DM;
    private String Invoice_SBH;

    public String getInvoice_Date() {
        return Invoice_Date;
    }

    /**
     * The parameter begins with a lower-case letter, so the bare name Invoice_Date on the left
     * refers to the field; Java names are case-sensitive. If the parameter were spelled the same
     * as the field, the line would assign the parameter to itself and leave the field unset.
     */
    public void setInvoice_Date(String invoice_Date) {
        Invoice_Date = invoice_Date;
    }

    public String getInvoice_BUYER_NAME() {
        return Invoice_BUYER_NAME;
    }

    public void setInvoice_BUYER_NAME(String invoice_BUYER_NAME) {
        Invoice_BUYER_NAME = invoice_BUYER_NAME;
    }

    public String getInvoice_HM() {
        return Invoice_HM;
    }

    public void setInvoice_HM(String invoice_HM) {
        Invoice_HM = invoice_HM;
    }

    public String getInvoice_Words() {
        return Invoice_Words;
    }

    public void setInvoice_Words(String invoice_Words) {
        Invoice_Words = invoice_Words;
    }

    public String getInvoice_JE() {
        return Invoice_JE;
    }

    public void setInvoice_JE(String invoice_JE) {
        Invoice_JE = invoice_JE;
    }

    public String getInvoice_DM() {
        return Invoice_DM;
    }

    public void setInvoice_DM(String invoice_DM) {
        Invoice_DM = invoice_DM;
    }

    public String getInvoice_SBH() {
        return Invoice_SBH;
    }

    public void setInvoice_SBH(String invoice_SBH) {
        Invoice_SBH = invoice_SBH;
    }
}
