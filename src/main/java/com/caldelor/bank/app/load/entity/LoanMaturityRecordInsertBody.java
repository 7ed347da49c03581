/*
 * Carries the same fields as LoanMaturityRecord, all as strings, so CSFS is sent as the raw code
 * rather than its label, and IMG1 to IMG3 as stored values rather than generated URLs.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 新增贷款回收记录上送参数
 */
public class LoanMaturityRecordInsertBody implements ReqParamBody {
	public String ZH;
	public String IMG1;
	public String IMG2;
	public String IMG3;
	public String LR_YGH;
	public String LR_XM;
	public String IS_ZQ;
	public String CSFS;
	public String HK_DATE;
	public String HK_LY;
	public String JTJYQK;
	public String RESULT;
	public String ZQYY;
	public String FXSM;
	public String ISFY;
	public String GPRS;
	public String CUSTNAME;
	public String CERTNO;
	public String LR_DATE;
}
