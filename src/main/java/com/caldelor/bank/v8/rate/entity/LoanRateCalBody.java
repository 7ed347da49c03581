/*
 * Request body of string fields for a loan rate calculation. Mixed-case names such as BankAccount
 * and CertID sit beside lower-case ones. ContractType takes the same four codes that
 * Contract.getContractTypeVal turns into labels.
 */
package com.caldelor.bank.v8.rate.entity;

import com.caldelor.net.body.ReqParamBody;

public class LoanRateCalBody implements ReqParamBody {

    public String BankAccount;
    public String dklx;
    public String ContractType;// 010（个人保证担保）、020（个人抵/质押担保）、030（个人信用）、040（光伏贷）
    public String CertID;
    public String ckye;
    public String dkye;
    public String RelativeCertID;
    public String RateType;
    public String RelativeCustomerName;
    public String applyNum;
    public String zzll;
    public String dkqx;//DKQX 贷款期限
    public String lprfloat;
    public String putoutdate;//放款日期
    public String dkfs;//DKFS	贷款方式
    public String lpryj;
    public String customerid;
    public String maturity;//到期日期
    public String customername;
    public String jzll;//JZLL	基准利率
}
