package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

/**
 * Each metric pairs a value with its _PM rank, and each _S reward with its _S_PM rank. Values are
 * numbers here, not strings.
 */
public class MyPerformance implements Serializable {
	public String YGH;//柜员号	
	public String JGM;//机构码	
	public String NY;//年月	
	public String XM;//姓名	
	public String JGMC;//机构名称	
	public String GW;//岗位	
	public float DK_JC;//个贷(100万以上也称基础绩效)金额	
	public int DK_JC_PM;//个贷(100万以上也称基础绩效)笔数排名	
	public float DK_JC_S;//个贷(100万以上也称基础绩效)绩效奖励	
	public int DK_JC_S_PM;//个贷(100万以上也称基础绩效)绩效奖励排名	
	public float CK_JC;//存款(对私、公余均分)	
	public int CK_JC_PM;//存款(对私、公余均分)笔数排名	
	public float CK_JC_S;//存款(对私、公余均分)绩效奖励	
	public int CK_JC_S_PM;//存款(对私、公余均分)绩效奖励排名	
	public float FTP_JC;//采购及FTP	
	public int FTP_JC_PM;//采购及FTP笔数排名	
	public float FTP_JC_S;//采购及FTP奖励	
	public int FTP_JC_S_PM;//采购及FTP奖励排名	
	public float FD_JC;//双基户放贷	
	public int FD_JC_PM;//双基户放贷笔数排名	
	public float FD_JC_S;//双基户放贷奖励	
	public int FD_JC_S_PM;//双基户放贷奖励排名	
	public float HJ;//绩效合计	
	public int HJ_PM;//绩效合计笔数排名	
	public float HJ_S;//合计	
	public int HJ_S_PM;//合计排名	
	public float DKHS_JC;//小额(50%)件数	
	public int DKHS_JC_PM;//小额(50%)件数排名	
	public float DKHS_JC_S;//小额(50%)件数绩效	
	public int DKHS_JC_S_PM;//小额(50%)件数绩效排名	
	public float HSL_JC;//户数率(20%)	
	public int HSL_JC_PM;//户数率(20%)排名	
	public float HSL_JC_S;//户数率(20%)绩效	
	public int HSL_JC_S_PM;//户数率(20%)绩效排名	
	public float DZYH_JC;//电子银行采购	
	public int DZYH_JC_PM;//电子银行采购笔数排名	
	public float DZYH_JC_S;//电子银行采购奖励	
	public int DZYH_JC_S_PM;//电子银行采购奖励排名

}
