/*
 * Serializable record of one deposit customer as shown by the list adapter, with every field held
 * as a public string.
 */
package com.caldelor.bank.app.deposit.entity;

import java.io.Serializable;

public class DepositCustomer implements Serializable{
	public String ID;
	public String KHH;
	public String KHMC;
	public String YGH;
	public String YGXM;
	public String SJRQ;
	public String TAGNAME;
	public String STATUS;
	public String YGJG;
	public String STATUS_RQ;
	public String STATUSNAME;
	public String RLRQ;
	public String ADDRESS;
}
