package com.caldelor.bank.app.crm.entity;

//个别客户明细
public class CustomerDetail
{
    //卡号
    public String KHH;
    //客户名称
    public String KHMC;
    //存款余额
    public String CKYE;
    //存款日均
    public String CKRJ;
    //贷款金额
    public String DKYE;
    //贷款日均
    public String DKRJ;
    //管理存款
    public String DQYE;
    //活期存款
    public String HQYE;
    //理财金额
    public String LCYE;
    //贴现金额
    public String DKBS;
    /**
     * The fields are strings as the server sends them; amounts and flags are not parsed here.
     */
    public String IS_YSF;
    //手机号码
    public String MOBILE;
    //机构码
    public String JGM;


    //是否使用客户的产品
    public String IS_DX;//是否短信签约
    /**
     * Each flag below is kept as the raw server string, not a boolean.
     */
    public String IS_WX;//是否微信在用客户
    public String IS_ZFB;//是否支付宝在用客户
    public String IS_YLZF;//是否银联在用客户
    public String IS_SB;//是否社保拥有客户
    public String IS_GAS;//是否拥有煤气账户
    public String IS_WATER;//是否拥有水费账户
    public String IS_ELEC;//是否拥有电费账户
    public String IS_BFB;//是否拥有宝付宝在用客户
    public String IS_SJYH;//是否手机银行在用客户
    public String IS_CFT;//是否财富通在用客户
    public String IS_JD;//是否京东在用客户
    public String IS_GD;//是否为股东
    public String IS_GRWY;//是否为个人委员
    public String IS_ETC;//是否拥有ETC账户
    public String IS_SMS;//是否拥有短信账户
    public String IS_DJK;//是否拥有电卡账户

    //存款余额构成
    public String CERTID;//组织机构
    /**
     * Account counts arrive as strings and must be parsed before doing any arithmetic.
     */
    public String ONE_CLASS_NUM;//一类户数
    public String TWO_CLASS_NUM;//II户数
    public String THREE_CLASS_NUM;//III户数
    public String SBK_NUM;//社保卡户数
    public String IS_SNYG;//是否是在岗员工
}
