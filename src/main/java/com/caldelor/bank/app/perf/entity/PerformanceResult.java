/*
 * Wraps a response whose payload is a PerformanceData of T, read and written through the accessor
 * pair.
 */
package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.result.ResponseResult;

/**
 * 分页数据
 */
public class PerformanceResult<T> extends ResponseResult {
	private PerformanceData<T> data;
	public PerformanceData<T> getData() {
		return data;
	}
	public void setData(PerformanceData<T> data) {
		this.data = data;
	}
}
