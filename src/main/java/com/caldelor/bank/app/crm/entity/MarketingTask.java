package com.caldelor.bank.app.crm.entity;

import java.io.Serializable;

/**
 * 零售营销任务
 */

public class MarketingTask implements Serializable {


    public String ID;       //营销单号
    public String YX_RQ;    //营销时间
    public String KHH;      //客户号
    public String HM;       //营销客户姓名
    public String LX;       //营销方式
    public String LX_MC;      //营销方式名称
    public String TEL;      //联系电话
    public String ADDRESS; //客户地址
    public String SUC_DATE;//成功营销时间
    public String REG_DATE1;//登记时间
    /**
     * Success is given as a display name string, not a numeric flag.
     */
    public String IS_OK_MC;//是否成功营销
    public String JSRQ;     //结束日期
    //其它
    public int TS;      //超时天数
    public String KSRQ; //开始日期
    public String MARKET_PLAN;//营销计划
}
