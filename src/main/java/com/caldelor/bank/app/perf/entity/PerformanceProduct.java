/*
 * Holds one product-performance row as text, with counts, targets, ranks and a period-on-period
 * value. The type code is turned into display text through a cached lookup.
 */
package com.caldelor.bank.app.perf.entity;

import com.caldelor.bank.app.crm.entity.CrmConfig;
import com.caldelor.data.CacheData;

import java.io.Serializable;

public class PerformanceProduct implements Serializable{
	public String YGH;//柜员号
	public String LX;//单位变动数值类型,当日绩效类型:手机银行、网银、财智宝ETC、手机银行购买贵金属、开网银并购买过网银理财
	public String DYSL;//当月数量
	public String QNSL;//去年数量
	public String RWS;//经营管理部的任务数
	public String QNRWS;//经营管理部的去年任务数
	public String DYPM;//当月排名
	public String QNPM;//去年排名
	public String RQ;//年月日	
	public String DYJC;//当月环比(只针对日数据)
	
	/**
	 * Looks up LX in CacheData.dzcpLxMap and returns that entry's TEXT. When no entry matches, it
	 * returns an empty string.
	 */
	public String getLXValue() {
		CrmConfig bean = CacheData.dzcpLxMap.get(LX);
		return bean == null ? "" : bean.TEXT;
	}
	
}
