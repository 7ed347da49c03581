package com.caldelor.bank.app.sx.entity;

/**
 * 授信中 - 授信申请列表查询请求参数体
 */
public class CreditApplyListBody extends SxCreditBody{
    /**
     * Selects which list the server returns.
     */
    public String SQSOURCE;//查询类型
}
