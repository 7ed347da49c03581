/*
 * Holds the input for adding one invoice: eleven text fields on top of CostBaseRequestBody, each
 * with a getter and setter that store and return the value untouched. Several field names match
 * those of CostApplyInvoice and CostInvoiceOCRInfo, but no method here copies between them. A
 * caller moving values across must therefore map each field itself.
 */
package com.caldelor.bank.app.cost.entity;

import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;

public class CostAddInvoiceBody extends CostBaseRequestBody{


    private String INVOICE_BUYER_NAME;
    private String INVOICE_SBH;
    private String INVOICE_TYPE;
    private String INVOICE_NAME;
    private String INVOICE_DM;
    private String INVOICE_HM;
    private String INVOICE_DATE;
    private String INVOICE_JE;
    /**
     * The PDF and image identifiers are separate fields; either, both or neither may be set, since
     * nothing here requires one of them.
     */
    private String INVOICE_FILE_PDFID;
    /**
     * Shares its name with the one field of CostInvoiceOCRBody, so the same image identifier can
     * be placed in both request bodies without renaming.
     */
    private String INVOICE_FILE_IMGID;
    /**
     * STATUS sits beside the invoice fields as text; CostAddBody has its own STATUS field, so the
     * two bodies do not share one value.
     */
    private String STATUS;

    public String getINVOICE_BUYER_NAME() {
        return INVOICE_BUYER_NAME;
    }

    public void setINVOICE_BUYER_NAME(String INVOICE_BUYER_NAME) {
        this.INVOICE_BUYER_NAME = INVOICE_BUYER_NAME;
    }

    public String getINVOICE_SBH() {
        return INVOICE_SBH;
    }

    public void setINVOICE_SBH(String INVOICE_SBH) {
        this.INVOICE_SBH = INVOICE_SBH;
    }

    public String getINVOICE_TYPE() {
        return INVOICE_TYPE;
    }

    public void setINVOICE_TYPE(String INVOICE_TYPE) {
        this.INVOICE_TYPE = INVOICE_TYPE;
    }

    public String getINVOICE_NAME() {
        return INVOICE_NAME;
    }

    public void setINVOICE_NAME(String INVOICE_NAME) {
        this.INVOICE_NAME = INVOICE_NAME;
    }

    public String getINVOICE_DM() {
        return INVOICE_DM;
    }

    public void setINVOICE_DM(String INVOICE_DM) {
        this.INVOICE_DM = INVOICE_DM;
    }

    public String getINVOICE_HM() {
        return INVOICE_HM;
    }

    public void setINVOICE_HM(String INVOICE_HM) {
        this.INVOICE_HM = INVOICE_HM;
    }

    public String getINVOICE_DATE() {
        return INVOICE_DATE;
    }

    public void setINVOICE_DATE(String INVOICE_DATE) {
        this.INVOICE_DATE = INVOICE_DATE;
    }

    public String getINVOICE_JE() {
        return INVOICE_JE;
    }

    public void setINVOICE_JE(String INVOICE_JE) {
        this.INVOICE_JE = INVOICE_JE;
    }

    public String getINVOICE_FILE_PDFID() {
        return INVOICE_FILE_PDFID;
    }

    public void setINVOICE_FILE_PDFID(String INVOICE_FILE_PDFID) {
        this.INVOICE_FILE_PDFID = INVOICE_FILE_PDFID;
    }

    public String getINVOICE_FILE_IMGID() {
        return INVOICE_FILE_IMGID;
    }

    public void setINVOICE_FILE_IMGID(String INVOICE_FILE_IMGID) {
        this.INVOICE_FILE_IMGID = INVOICE_FILE_IMGID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
