/*
 * Carries one image identifier, INVOICE_FILE_IMGID, on top of CostBaseRequestBody, through a
 * getter and setter that store it unchanged.
 */
package com.caldelor.bank.app.cost.entity;

import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;

public class CostInvoiceOCRBody extends CostBaseRequestBody{

    private String INVOICE_FILE_IMGID;

    public String getINVOICE_FILE_IMGID() {
        return INVOICE_FILE_IMGID;
    }

    public void setINVOICE_FILE_IMGID(String INVOICE_FILE_IMGID) {
        this.INVOICE_FILE_IMGID = INVOICE_FILE_IMGID;
    }
}
