/*
 * Request body extending SxCreditBody that carries CreditItem's editable fields but leaves out its
 * INPUT_ fields.
 */
package com.caldelor.bank.app.sx.entity;

/**
 * 额度信息修改提交体
 */
public class CreditItemEditBody extends SxCreditBody{
    public String ID, VERSION, PRODUCTID, PRODUCTNAME, SXED, QX_TYPE, QX_BEGINDATE, QX_ENDDATE;
    //押品
    public String SXED_DY;
    //抵保
    public String SXED_DB;
    //信用
    public String SXED_XY;

    public String SX_OPINION;

}
