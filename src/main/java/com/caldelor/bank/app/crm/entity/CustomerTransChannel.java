package com.caldelor.bank.app.crm.entity;

/**
 * One row per transaction channel; count and amount are raw strings.
 */
public class CustomerTransChannel {
    //组织机构代码
    public String CERTID;
    //交易类型
    public String TX_TYPE;
    //交易渠道名称
    public String TX_TYPE_NAME;
    //交易笔数
    public String JY_COUNT;
    //交易金额
    public String JYJE;
}
