package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

/**
 * Unlike MyPerformance, amounts here are doubles and each value has only a rank beside it, with no
 * reward columns.
 */
public class PerformanceYear implements Serializable {
	
	public String YGH;//柜员号
	public String XM;//姓名
	public String JGM;//机构码
	public String JGMC;//机构名称
	public double DK_JC;//个贷(100万以上也称基础绩效)金额
	public int DK_JC_PM;//个贷(100万以上也称基础绩效)金额排名
	public double FD_JC;//双基户放贷
	public int FD_JC_PM;//双基户放贷排名
	public double CK_JC;//存款(对私、公余均分)
	public int CK_JC_PM;//存款(对私、公余均分)排名
	public double HSL_JC;//户数率(20%)
	public int HSL_JC_PM;//户数率(20%)排名
	public double DKHS_JC;//小额(50%)件数
	public int DKHS_JC_PM;//小额(50%)件数排名
	public double DZYH_JC;//电子银行采购
	public int DZYH_JC_PM;//电子银行采购排名
	public double FTP_JC;//采购及FTP
	public int FTP_JC_PM;//采购及FTP排名
	public double HJ;//合计
	public int HJ_PM;//合计排名

}
