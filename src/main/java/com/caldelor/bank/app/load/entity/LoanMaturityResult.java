/*
 * Response wrapper carrying a single LoanMaturity as its payload, which is null until it is set.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.result.ResponseResult;

public class LoanMaturityResult extends ResponseResult {
	private LoanMaturity data;

	public LoanMaturity getData() {
		return data;
	}

	public void setData(LoanMaturity data) {
		this.data = data;
	}
}
