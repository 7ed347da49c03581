package com.caldelor.bank.app.sx.entity;

/**
 * 授信中 - 授信申请信息暂存&提交请求参数体
 */
public class CreditApplyEditBody extends SxCreditBody {
    /**
     * Fields for saving a draft or submitting an application.
     */
    public String DC_SQJGM;//申请机构码
    public String DC_SQJGMC;//申请机构名称
    /**
     * Amount sent as text.
     */
    public String DC_SQSXJE;//授信申请金额
    public String SQ_PRODUCTID;//申请商品
    public String SQ_PRODUCTNAME;//主营商品
    public String SQ_YXYGH;//营销员工号
    public String SQ_YXXM;//营销员姓名
    /**
     * Text here, while Credit.SQ_JYNX is an int.
     */
    public String SQ_JYNX;//经营年限
    public String SQ_JYXM;//经营姓名
    public String SQ_YT;//用途
    public String SQ_ISDJK;//是否代交款
    public String SQ_DBFS;//担保方式

    /**
     * An int, so it is sent as 0 when never set.
     */
    public int VERSION;//版本号
}
