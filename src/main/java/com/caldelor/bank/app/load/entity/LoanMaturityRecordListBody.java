/*
 * Paged request for the records of one account ZH; the no-argument constructor leaves PAGE at 0.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

public class LoanMaturityRecordListBody implements ReqParamBody {
	public String ZH;
	public int PAGE;

	public LoanMaturityRecordListBody() {

	}

	public LoanMaturityRecordListBody(String ZH, int PAGE) {
		this.ZH = ZH;
		this.PAGE = PAGE;
	}
}
