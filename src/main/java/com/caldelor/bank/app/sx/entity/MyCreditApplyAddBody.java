package com.caldelor.bank.app.sx.entity;

/**
 * 新发起的请求字段
 */
public class MyCreditApplyAddBody extends CreditApplyAddBody {
    public String SQ_SLXM;//受理姓名 S
    public String SQ_SLYGH;//受理工号 S
    public String SQ_JYNX;//营运工号 S
    public String SQ_JYXM;//营运经理姓名 S
    public String SQ_YXXM;//（预审姓名） S
    public String SQ_YXYGH;//（预审工号）S
    public String SQ_DBFS;
    public String SQ_PRODUCTID;//	申请产品ID
    public String SQ_PRODUCTNAME;//	申请产品名称
    public String DC_SQJGM;//申请机构码 S
    public String DC_SQJGMC;//申请机构名称 S
    public String DC_TEL;//电话号码 S
    public String DC_ADDRESS;//（地址）S
    public String SQ_YT;// 申请用途
    /**
     * Sent as the string "0" or "1", with "0" as the default.
     */
    public String SQ_ISDJK;// 申请是否白名单或底线客户 默认 0 （0 或者 1）
    /**
     * The amount is in units of ten thousand yuan (万元), passed as a string.
     */
    public String DC_SQSXJE;// 最高拟授信金额（万元）
    /**
     * Left at 0 unless the caller sets it.
     */
    public int VERSION;


}
