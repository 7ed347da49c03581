/*
 * Extends SxCreditBody with one extra field, KHID, sent as the query key.
 */
package com.caldelor.bank.app.sx.entity;

/**
 * 授信中 - 客户关联人列表查询请求参数体
 */
public class ApplicantRelationQueryBody extends SxCreditBody{
    public String KHID;//客户Id
}
