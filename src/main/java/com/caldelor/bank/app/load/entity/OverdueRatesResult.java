/*
 * Response wrapper carrying one OverdueRates entry, which is null until setData runs.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.result.ResponseResult;

public class OverdueRatesResult extends ResponseResult {
	private OverdueRates data;

	public OverdueRates getData() {
		return data;
	}

	public void setData(OverdueRates data) {
		this.data = data;
	}
}
