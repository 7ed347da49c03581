package com.caldelor.bank.app.perf.entity;

import com.caldelor.net.body.ReqParamBody;

/** 
 *  营销档案信息(列表) 客户经理信用建档信息查询（APP） 
 * @see MarketingCreditInfo
 */
 
public class MarketingCreditInfoListBody implements ReqParamBody {

	/**
	 * SRQ and ERQ bound the queried date range and are sent exactly as the caller sets them.
	 */
	public String SRQ;//起始日期
	public String ERQ;//结束日期
	
	public MarketingCreditInfoListBody(){}
	
}
