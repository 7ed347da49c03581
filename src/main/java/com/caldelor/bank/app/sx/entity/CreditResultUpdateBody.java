/*
 * Request body extending SxCreditBody with fifteen public String fields, including VERSION and the
 * DC_ISCXSX flag.
 */
package com.caldelor.bank.app.sx.entity;

/**
 * 结果变更提交体
 */
public class CreditResultUpdateBody extends SxCreditBody {
    public String DC_EDTYPE, DC_SXDCYJ, DC_JE_DY, DC_JE_DB, DC_JE_XY
            , DC_JE_DJK, DC_JE_SX, DC_DCRQ, DC_QX_KSRQ, DC_QX_JSRQ, DC_QX
            , DC_XC_YGH, DC_XC_XM, VERSION;

    //是否需要纯信授信  0-否 1-是
    public String DC_ISCXSX;
}
