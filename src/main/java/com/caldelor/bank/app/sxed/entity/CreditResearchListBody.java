/*
 * Adds public customer number and name fields to the inherited SxCreditBody.
 */
package com.caldelor.bank.app.sxed.entity;

import com.caldelor.bank.app.sx.entity.SxCreditBody;

public class CreditResearchListBody extends SxCreditBody {

    /** 客户号 **/
    public String KHH;

    /** 姓名 **/
    public String KHMC;

}
