/*
 * Request parameters for editing one deposit customer, held as public strings and passed to the
 * network layer as a ReqParamBody.
 */
package com.caldelor.bank.app.deposit.entity;

import com.caldelor.net.body.ReqParamBody;

public class DepositCustomerEditBody implements ReqParamBody {
	public String ID;
	public String KHH;
	public String YGH;
	public String STATUS;
	public String OPERATE_YGH;
    public String OPERATE_JG;
    public String OPERATE_XM;
	public String YGXM;
	public String JGM;
}
