/*
 * Wraps a response whose payload is a PerformanceListData of T, reached through getData and
 * setData.
 */
package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 列表数据
 */
public class PerformanceListResult<T> extends ResponseResult {
	private PerformanceListData<T> data;
	public PerformanceListData<T> getData() {
		return data;
	}
	public void setData(PerformanceListData<T> data) {
		this.data = data;
	}
}
