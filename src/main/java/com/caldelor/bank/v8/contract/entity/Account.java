package com.caldelor.bank.v8.contract.entity;

import java.io.Serializable;

/**
 * Account record. All fields are strings, including Balance, so any number parsing is left to the
 * caller.
 */
public class Account implements Serializable {
    //账号
    public String BankAccount;
    //客户号
    public String CustomerID;
    //客户姓名
    public String UserName;
    //流水号
    public String SerialNo;
    //币种
    public String Currency;
    //余额
    public String Balance;
    //账户种类
    public String AccountKind;
    //登记日期
    public String InputDate;
    //主管机构
    public String InputOrgId;
    //经办员
    public String InputUserId;
    //更新日期
    public String UpdateDate;
    //账户状态
    public String AccountState;
    //银行名称
    public String BankName;
    //存款类型
    public String DepositType;
}
