/*
 * Response wrapper around a LoanMaturityRecordListData payload, which stays null until setData is
 * called.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.result.ResponseResult;

public class LoanMaturityRecordListResult extends ResponseResult {
	private LoanMaturityRecordListData data;

	public LoanMaturityRecordListData getData() {
		return data;
	}

	public void setData(LoanMaturityRecordListData data) {
		this.data = data;
	}
}
