package com.caldelor.bank.app.cust.entity;

/**
 * The login info comes from CustomerBody; RELATIONSHIP takes the same codes as Member.
 */
public class MemberAddBody extends CustomerBody {

    public String KHID; //客户号ID
    public String RELATIVEKHID; //关联方名称ID
    public String RELATIVEKHH; //关联方客户号
    public String RELATIVEKHMC; //关联方名称
    public String RELATIONSHIP; //关系与我行客户的关系
    public String DESCRIBE; //描述
    public String EFFSTATUS; //有效标志
    public String HOLDDATE; //占股日期
    public String HOLDSTOCK; //占股比例
    public String ENGAGETERM; //任职期限
    public String REMARK; //备注

}
