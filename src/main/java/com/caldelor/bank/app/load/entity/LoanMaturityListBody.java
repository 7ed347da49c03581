/*
 * Paged list request filtered by YGH and IS_OVERDUE; the no-argument constructor leaves both
 * strings null and PAGE at 0.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

public class LoanMaturityListBody implements ReqParamBody {
	public String YGH;
	public String IS_OVERDUE;
	public int PAGE;

	public LoanMaturityListBody() {

	}

	public LoanMaturityListBody(String YGH, String IS_OVERDUE, int PAGE) {
		this.YGH = YGH;
		this.PAGE = PAGE;
		this.IS_OVERDUE = IS_OVERDUE;
	}
}
