/*
 * Query parameters for the deposit customer list: filter strings plus an integer page number.
 */
package com.caldelor.bank.app.deposit.entity;

import com.caldelor.net.body.ReqParamBody;

public class DepositCustomerListBody implements ReqParamBody {
	public String KHH;
	public String KHMC;
	public int PAGE;
	public String YGH;
	public String JGM;
    public String TAG;
    public String STATUS;
}
