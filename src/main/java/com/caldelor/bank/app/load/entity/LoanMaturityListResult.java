/*
 * Response wrapper whose payload is a LoanMaturityListData; getData returns null until the field
 * has been set.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.result.ResponseResult;

public class LoanMaturityListResult extends ResponseResult {
	private LoanMaturityListData data;

	public LoanMaturityListData getData() {
		return data;
	}

	public void setData(LoanMaturityListData data) {
		this.data = data;
	}
}
