/*
 * Holds one maturing loan as sent by the server, with every value kept as a string, including
 * amounts, dates, day counts and IS_APP.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.common.BaseObject;

/**
 * 到期贷款信息
 */
public class LoanMaturity extends BaseObject {
	public String CERTNO;
	public String ZH;
	public String DZ;
	public String DKYE;
	public String DQRQ;
	public String DBFS;
	public String KHRQ;
	public String YT;
	public String DKJE;
	public String CUSTNAME;
	public String PHONE;
	public String YQTS;
	public String GHR_XM;
	public String GHR_JGMC;
	public String IS_APP;
}
