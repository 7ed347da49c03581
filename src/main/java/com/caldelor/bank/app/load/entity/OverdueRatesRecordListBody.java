/*
 * Paged request for the follow-up records of one account ZH; the no-argument constructor leaves
 * PAGE at 0.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

public class OverdueRatesRecordListBody implements ReqParamBody {
	public String ZH;
	public int PAGE;

	public OverdueRatesRecordListBody() {

	}

	public OverdueRatesRecordListBody(String ZH, int PAGE) {
		this.ZH = ZH;
		this.PAGE = PAGE;
	}
}
