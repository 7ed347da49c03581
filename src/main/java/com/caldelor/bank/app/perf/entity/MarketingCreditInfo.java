package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

/**
 * 营销档案信息 客户经理信用建档信息查询（APP）
 */
public class MarketingCreditInfo implements Serializable{
	
	/**
	 * All fields stay strings as received; counts and amounts such as ZBS and SXJE are never
	 * parsed in this class.
	 */
	public String YGH;//柜员号	
	public String JGM;//机构码	
	public String RQ;//年月日	
	public String XM;//姓名
	public String PJSXTS;//平均授信天数	
	public String PJSXTSPM;//平均授信天数排名	
	public String FJBS;//复议标识	
	public String THBS;//退回标识	
	public String CGBS;//初高标识	
	public String ZBS;//总笔数	
	public String SXJE;//授信金额	
	public String YCBS;//已超标识	
	public String JGMC;//机构名称	
	public String ERQ;//结束日期	
	public String YCBSPM;//已超标识排名

}
