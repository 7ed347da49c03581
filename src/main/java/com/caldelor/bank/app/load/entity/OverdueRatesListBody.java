/*
 * Paged list request keyed by YGH alone; unlike LoanMaturityListBody, it has no overdue filter.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

public class OverdueRatesListBody implements ReqParamBody {
	public String YGH;
	public int PAGE;

	public OverdueRatesListBody() {

	}

	public OverdueRatesListBody(String YGH, int PAGE) {
		this.YGH = YGH;
		this.PAGE = PAGE;
	}
}
