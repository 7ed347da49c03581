/*
 * Response wrapper around an OverdueRatesRecordListData payload, which is null until setData is
 * called.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.result.ResponseResult;

public class OverdueRatesRecordListResult extends ResponseResult {
	private OverdueRatesRecordListData data;

	public OverdueRatesRecordListData getData() {
		return data;
	}

	public void setData(OverdueRatesRecordListData data) {
		this.data = data;
	}
}
