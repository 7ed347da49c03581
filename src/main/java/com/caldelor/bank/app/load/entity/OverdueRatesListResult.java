/*
 * Response wrapper around an OverdueRatesListData payload; getData returns null until setData has
 * run.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.result.ResponseResult;

public class OverdueRatesListResult extends ResponseResult {
	private OverdueRatesListData data;

	public OverdueRatesListData getData() {
		return data;
	}

	public void setData(OverdueRatesListData data) {
		this.data = data;
	}
}
