package com.caldelor.bank.app.wdkh.entity;

import java.io.Serializable;

/**
 * One performance customer row; balances and dates stay strings, so parse them before doing
 * arithmetic or ordering.
 */
public class PerformanceCustomer implements Serializable {

    public String ID;
    public String KHH;//客户号
    public String KHMC;//客户名称
    public String DQYE;//当前余额
    public String BNC;//存款
    public String STATUSNAME;//推荐标识
    public String TAGNAME;//推荐理由
    public String BSY;//本省余
    public String ADDRESS;//联系地址
    public String MOBILE;//联系电话
    public String RLRQ;//建档日期
    public String YGJG;//执行本级
    public String YGH;//员工号
    public String YGXM;//客户经理名称
    public String SJRQ;//上级日期
    public String BSR;//本上日
    public String OPERATE_XM;//归属柜员
    public String STATUS_RQ;//上级日期

}
