/*
 * Request body that carries only the loan-opening serial number. The no-argument constructor
 * leaves SERIALNO null.
 */
package com.caldelor.bank.v8.loan.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 发送
 */
public class WdLoanOpenSendProductToAppBody implements ReqParamBody {

	public WdLoanOpenSendProductToAppBody() {}
	
	public WdLoanOpenSendProductToAppBody(String serialNo) {
		SERIALNO = serialNo;
	}
	
    /**
     * 贷款开户流水号
     */
    public String SERIALNO;
}
