package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.body.ReqParamBody;

/** 
 *  首页-绩效概览（当月、全年）
 * 
 * <p>返回结果 {@link PerformanceTotal}
 */
 
public class PerformanceTotalBody implements ReqParamBody {
	
	/**
	 * JGM selects the organisation, and FLAG chooses yearly or monthly totals.
	 */
	public String JGM;
	
	/** {@link PerformanceTotal#FLAG_YEAR} 或 {@link PerformanceTotal#FLAG_MONTH} */
	public String FLAG;

	public PerformanceTotalBody(){}
	
}
