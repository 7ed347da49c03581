package com.caldelor.bank.app.wdkh.entity;

import java.io.Serializable;

/**
 * One marketing customer row in the list response; every field is kept as a string, dates
 * included.
 */
public class MarketingCustomer implements Serializable {

    public String KHLX;//客户类型
    public String XM;//所属员工姓名
    public String SQRQ;//申请时间
    public String TEL;//联系方式1
    public String TEL2;//联系方式2
    public String ADDRESS;//所在地区
    public String STATUS_NAME;//办理状态
    public String STATUS_DATE;//办理日期
    public String YXBZ;//营销标识
    public String MC;//名称
    public String JGMC;//机构名称
    public String YGH;//所属员工
    public String YXJD;//营销阶段

    public String ZJH;//证件号

}
