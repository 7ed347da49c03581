/*
 * Holds one follow-up record for an overdue-rate entry, with every value as a string, and converts
 * its CSFS code into a display label.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.common.BaseObject;

/**
 * 逾期利率协议回收记录
 */
public class OverdueRatesRecord extends BaseObject {
	public String ZH;
	public String KHRQ; // 客户日期
	public String DQRQ; // 到期日期
	public String DKJE; // 贷款金额
	public String DKYE; // 贷款余额
	public String GHR_XM; // 客户经理
	public String CSFS; // 催收方式
	public String HK_DATE; // 回款时间
	public String HK_LY; // 回款来源
	public String HM; // 回馈描述
	public String KHH; // 开户行名称
	public String LR_DATE; // 调查日期
	public String BZ; // 调查人员
	public String ISFY; // 是否发协议

	/**
	 * Uses the same mapping as LoanMaturityRecord: 1, 2 and 3 become the phone, visit and
	 * text-message labels, and anything else, null included, passes through.
	 */
	public String getCsfsValue() {
		if ("1".equals(CSFS)) {
			return "电话";
		} else if ("2".equals(CSFS)) {
			return "上门";
		} else if ("3".equals(CSFS)) {
			return "短信";
		}
		return CSFS;
	}
}
