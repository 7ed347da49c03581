package com.caldelor.bank.app.crm.entity;

import com.caldelor.common.BaseObject;

/**
 * 客户贷款信息
 */

public class KhDataInfo extends BaseObject
{
    //状态
    public String WH_LOAN_SX_BASE;
    //贷款户数
    public String WH_LOAN_COUNT;
    //是否有不良贷款户
    public String WH_LOAN_COUNT_BL;
    //未结清贷款笔数
    public String WH_LOAN_WJFL;
    //距离到期时间
    public String WH_LOAN_MBDKJQRQ;
    //贷款余额
    public String WH_LOAN_SDYE;
    //贷款日均
    public String WH_LOAN_RJYE;
    //存款余额
    public String WH_CK_SDYE;
    //存款日均
    public String WH_CK_RJYE;
}
