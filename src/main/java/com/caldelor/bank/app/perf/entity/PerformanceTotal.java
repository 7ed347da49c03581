package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

/** 绩效总览 */
public class PerformanceTotal implements Serializable{

	/** 年月 */
	public String NY;
	/**	个贷绩效 */
	public float DK_JC;
	/** 小额贷款绩效 */
	public float DKHS_JC;
	/** 户数率绩效 */
	public float HSL_JC;
	/** 存款绩效 */
	public float CK_JC;
	/**	私行绩效 */
	public float SXJL_JC;
	/**	再贴现绩效 */
	public float ZT_JC;
	/** 放贷绩效 */
	public float FD_JC;
	/** 电子银行绩效 */
	public float DZYH_JC;
	/** 转贴现绩效 */
	public float FTP_JC;
	/** 贵金属绩效 */
	public float GYYWL_JC;
	/** 合计绩效 */
	public float HJ;
	/** 全年绩效:1 */
	public static final String FLAG_YEAR = "1";
	/** 当月绩效:2 */
	public static final String FLAG_MONTH = "2";
	/**
	 * Expected to be FLAG_YEAR or FLAG_MONTH. As a plain string field, it accepts any other value
	 * too.
	 */
	public String FLAG;

}
