/*
 * Request body for adding a follow-up. It sends both the entry ID and the account ZH, with the
 * collection method as the raw CSFS code.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 新增逾期利率调整回访上送参数
 */
public class OverdueRatesRecordInsertBody implements ReqParamBody {
	public String ID;
	public String HK_DATE; // 回款日期
	public String HK_LY; // 回款来源
	public String BZ; // 备注
	public String XM; // 调查人
	public String YGH; // 员工号
	public String CSFS; // 催收方式
	public String ISFY; // 是否发协议
	public String ZH; // 账户
}
