/*
 * Request body mirroring CreditBaseInfo's fields, DC_ISCXSX included, on top of SxCreditBody.
 */
package com.caldelor.bank.app.sx.entity;

/**
 * 授信任务获取基础信息
 */
public class CreditBaseInfoBody extends SxCreditBody {
    public String ID, BS_JYXM, BS_SQJE, BS_JYNX, BS_JYTX, BS_HYBH, VERSION, DC_XC_YGH, BS_YT, BS_NJLR, BS_NXS, DC_ISCXSX, DC_XC_XM;

}
