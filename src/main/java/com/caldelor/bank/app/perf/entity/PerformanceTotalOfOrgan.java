/*
 * Holds one organisation's monthly performance totals, with a float amount and an int rank for
 * each category. Rows sort by overall rank, and the total amount breaks ties.
 */
package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

/** 按月获取各行&网点等绩效总览信息 */
public class PerformanceTotalOfOrgan implements Serializable, Comparable<PerformanceTotalOfOrgan> {
	
	/** 年月 */
	public String NY;
	/** 机构码 */
	public String JGMM;
	/** 机构名称 */
	public String JGMMC;
	/**	个贷绩效 */
	public float DK_JC;
	public int DK_JC_PM;
	/** 小额贷款绩效 */
	public float DKHS_JC;
	public int DKHS_JC_PM;
	/** 户数率绩效 */
	public float HSL_JC;
	public int HSL_JC_PM;
	/** 存款绩效 */
	public float CK_JC;
	public int CK_JC_PM;
	/**	私行绩效 */
	public float SXJL_JC;
	public int SXJL_JC_PM;
	/**	再贴现绩效 */
	public float ZT_JC;
	public int ZT_JC_PM;
	/** 放贷绩效 */
	public float FD_JC;
	public int FD_JC_PM;
	/** 电子银行绩效 */
	public float DZYH_JC;
	public int DZYH_JC_PM;
	/** 转贴现绩效 */
	public float FTP_JC;
	public int FTP_JC_PM;
	/** 贵金属绩效 */
	public float GYYWL_JC;
	public int GYYWL_JC_PM;
	/** 合计绩效 */
	public float HJ;
	public int HJ_PM;

	public String SYBBM;//事业部编码
	public String SYBMC;//分部名称

	/**
	 * Sorts ascending by HJ_PM. On equal ranks it compares HJ ascending, with the difference cast
	 * to int, so 10.4 and 10.9 give 0 and count as equal.
	 */
	@Override
	public int compareTo(PerformanceTotalOfOrgan another) {
		int ret = HJ_PM - another.HJ_PM;
		return ret == 0? (int) (HJ - another.HJ) : ret;
	}
	

}
