/*
 * Serializable row whose twelve public fields are all strings, including RANK, the counts and
 * TOTAL_SCORE, so any numeric sort or sum must parse them first.
 */
package com.caldelor.bank.app.wgyx.entity;

import java.io.Serializable;

public class WGYXStatisticsPersonal implements Serializable {

	public String JGM;
	public String JGMC;
	public String MARKET_XM;
	public String MARKET_YGH;
	public String RANK;
	public String ALL_COUNT;
	public String PRODUCT_VALUE_17;
	public String PRODUCT_VALUE_18;
	public String PRODUCT_VALUE_19;
	public String PRODUCT_VALUE_24;
	public String OTHER_PRODUCT_COUNT;
	public String TOTAL_SCORE;
	
}
