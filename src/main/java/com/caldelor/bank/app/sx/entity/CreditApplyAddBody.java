package com.caldelor.bank.app.sx.entity;

/**
 * 授信中 - 授信基础信息增加请求参数体
 */
public class CreditApplyAddBody extends SxCreditBody {
    /**
     * Primary key of the applicant the new credit record is created for.
     */
    public String KHID;//客户主键ID
    public String KHH;//客户号
    public String KHMC;//客户名称
    public String KHTYPE;//客户类型（2企业）
    public String JGM;//机构号
    public String JGMC;//机构名称
}
