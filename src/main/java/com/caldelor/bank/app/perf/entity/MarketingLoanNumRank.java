package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

public class MarketingLoanNumRank implements Serializable, Comparable<MarketingLoanNumRank> {
	
	public String YGH;//柜员号	
	public String JGMC;//机构名称	
	public String RQ;//年月日	
	public String XM;//姓名	
	public int BNCHS;//本年初户数	
	public int BSYHS;//本上月户数	
	public int BSRHS;//本上日户数
	public int DQHS;//当前户数
	public String LX;//类型	
	public int BNCPM;//本年初(户数)排名	
	public int BSYPM;//本上月(户数)排名	
	public int BSRPM;//本上日(户数)排名

	/**
	 * Sorts by DQHS in descending order, so the largest current household count comes first.
	 */
	@Override
	public int compareTo(MarketingLoanNumRank another) {
		return another.DQHS - DQHS;
	}
	
}
