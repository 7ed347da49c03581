/*
 * All fields are public strings, including the page number, and any field left unset stays null.
 */
package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.body.ReqParamBody;

/** 
 * 绩效查询接口
 * 包括当日绩效、本期绩效、历史绩效所有查询接口
 */
public class PerformanceQueryBody implements ReqParamBody {

	public String YGH;
	public String JGM;
	public String RQ;//年月或者年月日
	public String PMTJ;//层级
	public String pageno;
	
	public String TABLE;//当日数据表的类型名称
	public String LX;//条数据的描述(例如手机银行、网银、财智宝ETC、手机银行购买贵金属、开网银并购买过网银理财)
	
	public String JSBH;
	
	public String TABLE_NAME;//table的描述
	
}
