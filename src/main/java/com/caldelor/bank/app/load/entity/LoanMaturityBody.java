/*
 * Request body naming one account by ZH, which stays null with the no-argument constructor.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

public class LoanMaturityBody implements ReqParamBody {
	public String ZH;

	public LoanMaturityBody() {

	}

	public LoanMaturityBody(String ZH) {
		this.ZH = ZH;
	}
}
