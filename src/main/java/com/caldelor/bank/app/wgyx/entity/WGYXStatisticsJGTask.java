/*
 * Serializable row of public fields: three strings and eight int counts, each 0 until assigned.
 */
package com.caldelor.bank.app.wgyx.entity;

import java.io.Serializable;

public class WGYXStatisticsJGTask implements Serializable {

	public String JGM;
	public String JGMC;
	public String YXJD;
	public int COUNT_WFP;
	public int COUNT_YFP;
	public int COUNT_WYX;
	public int COUNT_YJS;
	public int COUNT_SUCC;
	public int COUNT_FAIL;
	public int COUNT_ALL;
	public int COUNT_DAY;
	
}
