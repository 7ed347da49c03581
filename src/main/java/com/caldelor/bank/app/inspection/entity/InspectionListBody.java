/*
 * Extends SxCreditBody with two public string fields, KHH and KHMC.
 */
package com.caldelor.bank.app.inspection.entity;

import com.caldelor.bank.app.sx.entity.SxCreditBody;

public class InspectionListBody extends SxCreditBody {
    /**
     * 客户号
     */
    public String KHH;
    /**
     * 客户名称
     */
    public String KHMC;
}
