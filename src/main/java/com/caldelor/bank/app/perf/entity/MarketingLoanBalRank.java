/*
 * Holds one employee's loan-balance ranking row with amounts kept as text. It parses them
 * leniently into numbers, derives a growth percentage, and sorts rows by current balance, largest
 * first.
 */
package com.caldelor.bank.app.perf.entity;

import android.text.TextUtils;

import com.caldelor.common.util.StringUtils;

import java.io.Serializable;

public class MarketingLoanBalRank implements Serializable, Comparable<MarketingLoanBalRank> {
	
	public String YGH;//柜员号
	public String JGMC;//机构名称
	public String RQ;//年月日
	public String XM;//姓名
	public String BNC;//本年初(年初新增金额)
	public String DQYE;//贷款月底余额
	public String BSY;//本上月(上月新增金额)
	public String BSR;//本上日(昨日新增金额)
	public String BNCYE;//本年初余额
	public String BSYYE;//本上月余额
	public String BSRYE;//本上日余额
	public String LX;//类型

	public int BNCPM;//本年初排名	
	public int BSYPM;//本上月排名	
	public int BSRPM;//本上日排名

	/**
	 * The base is the balance before this year's addition, DQYE minus BNC. With BNC "20" and DQYE
	 * "120", the base is 100 and the ratio is 20. A zero base returns 0 instead of dividing by
	 * zero.
	 */
	public String getAmplification(){
		float bnc = parseFloat(BNC);
		float base = parseFloat(DQYE) - bnc;
		float ampval = base == 0 ? 0 : bnc / base * 100;
		return StringUtils.numberFormat(ampval, "##.00") + "%";
	}

	public int getBncInt() {
		return parseInt(BNC);
	}

	public float getBncFloat() {
		return parseFloat(BNC);
	}

	@Override
	public int compareTo(MarketingLoanBalRank another) {
		// Sorts in descending order of DQYE. The float difference is truncated to int, so balances
		// less than 1 apart compare as equal.
		return (int) (parseFloat(another.DQYE) - parseFloat(DQYE));
	}

	/**
	 * Empty text and unparseable text both give 0. The parse error is only printed.
	 */
	public static int parseInt(String val) {
		if (TextUtils.isEmpty(val)) return 0;
		try { return Integer.parseInt(val); } catch (NumberFormatException e) { e.printStackTrace(); } return 0;
	}

	public static float parseFloat(String val) {
		if (TextUtils.isEmpty(val)) return 0;
		try { return Float.parseFloat(val); } catch (NumberFormatException e) { e.printStackTrace(); } return 0;
	}
	
}
