package com.caldelor.bank.app.sx.entity;

/**
 * 授信中 - 客户信息查询请求参数体
 */
public class ApplicantQueryBody extends SxCreditBody{
    /**
     * ID of the applicant record to load.
     */
    public String ID;//客户信息ID
}
