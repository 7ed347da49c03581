package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.body.ReqParamBody;

/** 
 * 绩效总览：获取年绩效统计数据
 * 
 * 返回数据 {@link PerformanceYear}类型LIST<br><br>
 * 
 * 参数：<br>
 * pageno		分页参数<br>
 * ygh			请求柜员号<br>
 * rq			请求年<br>
 * 
 * @see PerformanceYear
 */
public class PerformanceYearBody implements ReqParamBody {

	/**
	 * RQ holds only the year, and pageno selects the page of the list.
	 */
	public String YGH;
	public String RQ;
	public String pageno;

}
