/*
 * Holds one overdue loan's rate-adjustment details. Amounts, rate, period count and day counts are
 * all strings, so callers must parse any number themselves. ID is the key that OverdueRatesBody
 * and OverdueRatesRecordInsertBody send back.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.common.BaseObject;

/**
 * 逾期利率调整信息
 */
public class OverdueRates extends BaseObject {
	public String CKZH; // 存款账号
	public String ID;
	public String CUSTNAME;
	public String CERTNO;
	public String PHONE;
	public String ZH;
	public String KHRQ;
	public String DKJE; // 贷款金额
	public String DQRQ; // 到期日期
	public String YQTS; // 逾期天数
	public String BUSINESSTYPENAME; // 产品名称
	public String HKFSMC; // 还款方式
	public String DKYE; // 贷款余额
	public String CS; // 期数
	public String LL; // 利率
	public String YJLX; // 应计利息
	public String ZJCSRQ; // 最近处理日期
}
