/*
 * Describes one stored invoice as a serializable record of twenty-one fields with plain getters
 * and setters. Alongside the invoice fields, it carries INPUT_ and UPDATE_ fields, a VERSION field
 * and a COST_ID that is a String, matching the COST_ID type of CostAddInfo. VERSION and ID are int
 * and default to 0; every other field defaults to null until set.
 */
package com.caldelor.bank.app.cost.entity;

import java.io.Serializable;

public class CostApplyInvoice implements Serializable {
        private String INVOICE_BUYER_NAME;
        /**
         * STATUS is a String here, while CostApprovalOpinion and CostApplyInfo use int, so
         * comparing statuses across these classes needs a conversion.
         */
        private String STATUS;
        private String INVOICE_SBH;
        private String INVOICE_FILE_PDFID;
        private String INVOICE_FILE_IMGID;
        /**
         * The three UPDATE_ fields are Object while their INPUT_ counterparts are String, so
         * UPDATE_ values need a cast when read and must themselves be Serializable for this object
         * to serialize.
         */
        private Object UPDATE_DATE;
        private String INPUT_YGH;
        private String INVOICE_HM;
        private Object UPDATE_YGH;
        private String INPUT_DATE;
        private String INVOICE_DATE;
        private Object UPDATE_XM;
        private int VERSION;
        private String COST_ID;
        private String INVOICE_NAME;
        /**
         * ID is an int here but a long in CostApplyInfo; values above Integer.MAX_VALUE,
         * 2147483647, cannot be held.
         */
        private int ID;
        private String INPUT_XM;
        /**
         * INVOICE_DESC has no counterpart in CostAddInvoiceBody, so it stays null unless set
         * directly on this object.
         */
        private String INVOICE_DESC;
        private String INVOICE_JE;
        private String INVOICE_TYPE;
        private String INVOICE_DM;

    public String getINVOICE_BUYER_NAME() {
        return INVOICE_BUYER_NAME;
    }

    public void setINVOICE_BUYER_NAME(String INVOICE_BUYER_NAME) {
        this.INVOICE_BUYER_NAME = INVOICE_BUYER_NAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getINVOICE_SBH() {
        return INVOICE_SBH;
    }

    public void setINVOICE_SBH(String INVOICE_SBH) {
        this.INVOICE_SBH = INVOICE_SBH;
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

    public Object getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    /**
     * Accepts any object, including null; nothing here restricts its type.
     */
    public void setUPDATE_DATE(Object UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    public String getINPUT_YGH() {
        return INPUT_YGH;
    }

    public void setINPUT_YGH(String INPUT_YGH) {
        this.INPUT_YGH = INPUT_YGH;
    }

    public String getINVOICE_HM() {
        return INVOICE_HM;
    }

    public void setINVOICE_HM(String INVOICE_HM) {
        this.INVOICE_HM = INVOICE_HM;
    }

    public Object getUPDATE_YGH() {
        return UPDATE_YGH;
    }

    public void setUPDATE_YGH(Object UPDATE_YGH) {
        // As with UPDATE_DATE, any object or null is stored without a check.
        this.UPDATE_YGH = UPDATE_YGH;
    }

    public String getINPUT_DATE() {
        return INPUT_DATE;
    }

    public void setINPUT_DATE(String INPUT_DATE) {
        this.INPUT_DATE = INPUT_DATE;
    }

    public String getINVOICE_DATE() {
        return INVOICE_DATE;
    }

    public void setINVOICE_DATE(String INVOICE_DATE) {
        this.INVOICE_DATE = INVOICE_DATE;
    }

    public Object getUPDATE_XM() {
        return UPDATE_XM;
    }

    public void setUPDATE_XM(Object UPDATE_XM) {
        this.UPDATE_XM = UPDATE_XM;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public String getCOST_ID() {
        return COST_ID;
    }

    public void setCOST_ID(String COST_ID) {
        this.COST_ID = COST_ID;
    }

    public String getINVOICE_NAME() {
        return INVOICE_NAME;
    }

    public void setINVOICE_NAME(String INVOICE_NAME) {
        this.INVOICE_NAME = INVOICE_NAME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getINPUT_XM() {
        return INPUT_XM;
    }

    public void setINPUT_XM(String INPUT_XM) {
        this.INPUT_XM = INPUT_XM;
    }

    public String getINVOICE_DESC() {
        return INVOICE_DESC;
    }

    public void setINVOICE_DESC(String INVOICE_DESC) {
        this.INVOICE_DESC = INVOICE_DESC;
    }

    public String getINVOICE_JE() {
        return INVOICE_JE;
    }

    public void setINVOICE_JE(String INVOICE_JE) {
        this.INVOICE_JE = INVOICE_JE;
    }

    public String getINVOICE_TYPE() {
        return INVOICE_TYPE;
    }

    public void setINVOICE_TYPE(String INVOICE_TYPE) {
        this.INVOICE_TYPE = INVOICE_TYPE;
    }

    public String getINVOICE_DM() {
        return INVOICE_DM;
    }

    public void setINVOICE_DM(String INVOICE_DM) {
        // Stores the value as given; nothing pairs it with INVOICE_HM or checks either one.
        this.INVOICE_DM = INVOICE_DM;
    }
}
